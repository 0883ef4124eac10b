package com.zenlalin.android.common.test;

public final class R {

  private R() {
  }
}
