package com.valsato;

public final class R {
  private R() {}
}
