// Stand-in for RichText (com.zzhoujay.richtext): RichType.
package com.zzhoujay.richtext;

public enum RichType {
    html, markdown
}
