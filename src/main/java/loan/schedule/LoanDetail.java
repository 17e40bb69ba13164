package loan.schedule;

/**
 * Holds one row of a repayment schedule. All four values are doubles and are not rounded until
 * display.
 */
public class LoanDetail {
    public double tenure;
    public double total;
    public double emi;
    public double balance;
    public LoanDetail(double tenure, double emi, double total, double balance) {
        this.tenure = tenure;
        this.emi = emi;
        this.total = total;
        this.balance = balance;
    }
}
