/*
 * Declares an empty, final class that carries no fields, methods or state.
 */
package com.zenlalin.android.app;

public final class ZenlaLinApplication_ComponentTreeDeps {
}
