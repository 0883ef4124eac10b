package com.zenlalin.android.common.data;

public final class R {

  private R() {
  }
}
