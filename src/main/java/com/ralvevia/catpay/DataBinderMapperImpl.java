/*
 * Maps layouts and binding ids to data-binding objects for this module, but no layout is
 * registered here. tagRequiredIds and ViewIdLookup start empty, so both getDataBinder overloads
 * only check view tags and then return null, and getLayoutId returns 0 for any tag.
 * convertBrIdToString reads the id-to-name table, which holds only id 0. collectDependencies
 * passes lookups on to the base-adapters mapper.
 */
package com.ralvevia.catpay;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns the default 0 for every layout id and the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read, so no index error can occur.
    if(view == null || view.length == 0) {
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so a missing name is turned into 0 on the next line.
    Integer tmpVal = ViewIdLookup.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, because only that entry is put.
    return NameTable.nameById.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is the one dependency, which is why the list is sized to one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class ViewIdLookup {
    static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }

  private static class NameTable {
    /**
     * Capacity is 2, but only id 0 is stored, matching BR._all.
     */
    static final SparseArray<String> nameById = new SparseArray<String>(2);

    static {
      nameById.put(0, "_all");
    }
  }
}
