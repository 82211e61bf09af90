// Stand-in for the Facebook Audience Network SDK (no ad service here): the error type that
// InterstitialAdListener.onError receives. Nothing creates one, as no load fails.
package com.facebook.ads;

public class AdError {
}
