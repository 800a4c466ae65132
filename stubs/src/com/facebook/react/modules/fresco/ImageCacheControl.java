// Stand-in for React Native's image cache-control enum, with the values the code uses.
package com.facebook.react.modules.fresco;

public enum ImageCacheControl {
    DEFAULT,
    RELOAD
}
