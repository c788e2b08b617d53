/*
 * Holds the process-wide brand and market as mutable fields of the one shared instance b; both
 * stay null until assigned.
 */
package wd;

import com.mercadapp.core.model.Market;
import com.mercadapp.core.model.brand.Brand;

/** The app's state: the active brand and the chosen market. */
public class y0_2 {

    public static final y0_2 b = new y0_2();

    public Brand brand;

    public Market market;

    public Brand c() {
        return brand;
    }

    /** The chosen market, or null when none is chosen. */
    public Market e() {
        return market;
    }
}
