package loan.calc;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * The loan screens' shared members: the chosen tenure unit and a division that keeps precision.
 */
public class LoanCalcHelper {

    /** The tenure unit of the last calculation, "Years" or "Months", from the checked radio button. */
    public static String tenureUnit = "Years";

    /** a / b to 34 significant digits, so that x / 12 never fails for a non-terminating result. */
    public static BigDecimal divide(BigDecimal a, BigDecimal b) {
        return a.divide(b, MathContext.DECIMAL128);
    }
}
