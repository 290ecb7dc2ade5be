/*
 * Empty class with no fields or methods.
 */
package com.weltenix.dispatch.Helper;

public class DownloadFile {
}
