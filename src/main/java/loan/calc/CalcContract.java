package loan.calc;

/**
 * The loan screen's fields, read back as the text they show: principal, interest rate and the
 * computed payment.
 */
public interface CalcContract {
    String getPrincipal();

    String getPayment();

    String getInterestRate();
}
