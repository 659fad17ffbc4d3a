/*
 * Carries a type code and a type name, and implements Android's Parcelable so it can pass through
 * a Parcel, writing and reading the two strings in one fixed order.
 */
package com.ralvevia.catpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AgreementTypeEntity implements Parcelable {
    /**
     * Parcelable needs this to rebuild instances: createFromParcel hands the parcel to the
     * protected constructor, and newArray makes typed arrays of the requested size.
     */
    public static final Creator<AgreementTypeEntity> CREATOR = new Creator<AgreementTypeEntity>() {
        @Override
        public AgreementTypeEntity createFromParcel(Parcel source) {
            return new AgreementTypeEntity(source);
        }

        @Override
        public AgreementTypeEntity[] newArray(int size) {
            return new AgreementTypeEntity[size];
        }
    };
    private String typeCode;
    private String typeName;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // typeCode must be written before typeName because the Parcel constructor reads them back
        // in that order; changing the order on only one side would swap the two values.
        dest.writeString(this.typeCode);
        dest.writeString(this.typeName);
    }

    public AgreementTypeEntity() {
    }

    protected AgreementTypeEntity(Parcel in) {
        this.typeCode = in.readString();
        this.typeName = in.readString();
    }
}
