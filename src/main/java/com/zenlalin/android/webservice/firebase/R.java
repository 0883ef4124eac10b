package com.zenlalin.android.webservice.firebase;

public final class R {
  private R() {
  }
}
