// Plain stand-in for Facebook Audience Network's ad (ad services are not rebuilt), with the load config that
// buildLoadAdConfig() gives: the listener a load reports to.
package com.facebook.ads;

public interface Ad {
    class LoadAdConfig {
        AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
