// Stand-in for RichText (com.zzhoujay.richtext): CacheType.
package com.zzhoujay.richtext;

public enum CacheType {
    none, layout, all
}
