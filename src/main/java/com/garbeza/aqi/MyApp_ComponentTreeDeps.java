/*
 * Empty package-private class with no members, fields or behavior.
 */
package com.garbeza.aqi;

class MyApp_ComponentTreeDeps {
}
