/* Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served): CBViewHolderCreator: makes the holder of a
 * page, a com.bigkoo.convenientbanner.b.b. */
package com.bigkoo.convenientbanner.b;

public interface a {
    /** createHolder */
    Object a();
}
