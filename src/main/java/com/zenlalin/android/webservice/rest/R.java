package com.zenlalin.android.webservice.rest;

public final class R {
  private R() {
  }
}
