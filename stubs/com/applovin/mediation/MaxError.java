// Stand-in for AppLovin MAX: the error handed to ad callbacks.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
