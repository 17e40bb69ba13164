/*
 * One schedule row; the constructor takes interest before principal, the reverse of the field
 * order, so callers must pass arguments in that order.
 */
package loan.schedule;

public class LoanDetail {
    public double month;
    public double principal;
    public double interest;
    public double balance;
    public LoanDetail(double month, double interest, double principal, double balance) {
        this.month = month;
        this.interest = interest;
        this.principal = principal;
        this.balance = balance;
    }
}
