/*
 * Holds one constant, DEFAULT_ENV, set to 0 in the static initializer, which also reads ENV.ONLINE
 * into a local.
 */
package app.config;

import anet.channel.entity.ENV;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkEnvConfig implements Serializable {

  public static final int DEFAULT_ENV;


  static {
    DEFAULT_ENV = 0;
    ENV target = ENV.ONLINE;
    new AtomicBoolean(false);
  }
}
