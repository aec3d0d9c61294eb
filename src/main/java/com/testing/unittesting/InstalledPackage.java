/*
 * A bare holder for one public package name string.
 */
package com.testing.unittesting;

public class InstalledPackage {

	public String packageName;
}
