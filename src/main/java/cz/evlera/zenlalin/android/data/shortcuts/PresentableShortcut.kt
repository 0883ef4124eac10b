/*
 * Empty marker interface implemented by Shortcut and ShortcutListHeader, giving both one shared
 * list type.
 */
package cz.evlera.zenlalin.android.data.shortcuts

interface PresentableShortcut {}
