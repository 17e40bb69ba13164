package loan.calc;

/**
 * Has no members. It only lets LoanCalculator hold its host without naming the activity type.
 */
public interface CalcContract {
}
