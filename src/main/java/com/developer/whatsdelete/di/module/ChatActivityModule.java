/*
 * Declares a public class with no fields, methods or annotations.
 */
package com.developer.whatsdelete.di.module;

public class ChatActivityModule {

}
