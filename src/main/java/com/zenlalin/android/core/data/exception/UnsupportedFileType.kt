/*
 * A message-less IllegalStateException data object, so every throw reuses one instance.
 */
package com.zenlalin.android.core.data.exception

data object UnsupportedFileType : IllegalStateException()
