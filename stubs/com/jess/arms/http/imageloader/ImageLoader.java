/* Stand-in for MVPArms (com.jess.arms, not served): ImageLoader under its full name, the same loader. */
package com.jess.arms.http.imageloader;

public class ImageLoader extends com.jess.arms.http.a.c {
}
