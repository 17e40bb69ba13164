package i.f.b.c.h0;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * The loan screens' shared members: the chosen tenure unit and a division that keeps precision.
 */
public class k_2 {

    /** The tenure unit of the last calculation, "Years" or "Months", from the checked radio button. */
    public static String b_3 = "Years";

    /** a / b to 34 significant digits, so that x / 12 never fails for a non-terminating result. */
    public static BigDecimal C(BigDecimal a, BigDecimal b) {
        return a.divide(b, MathContext.DECIMAL128);
    }
}
