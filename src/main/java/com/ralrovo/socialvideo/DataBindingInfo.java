/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.ralrovo.socialvideo;

public class DataBindingInfo {

}
