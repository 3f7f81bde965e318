/*
 * Empty marker class with no fields, methods or behavior of its own.
 */
package com.dalvavel.gif2video;

public final class App_ComponentTreeDeps {
}
