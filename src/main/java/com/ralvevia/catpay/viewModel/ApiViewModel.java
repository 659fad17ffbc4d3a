/*
 * Adds no members to BaseRequest; all behaviour comes from that superclass.
 */
package com.ralvevia.catpay.viewModel;

import com.ralvevia.catpay.request.BaseRequest;

public class ApiViewModel extends BaseRequest {


}
