package com.zenlalin.android.database;

@SuppressWarnings({
  "nullness",
  "method.invocation",
  "type.argument.type.incompatible"
})
public final class R {
  private R() {
  }
}
