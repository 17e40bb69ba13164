package app.model;

/**
 * One finished exam as PrefListStore stores it with Gson: status 1 pass, 0 fail; mcqResult is the
 * pass/fail word in the exam's language and mcqPerformance the exam date.
 */
public class ScoreRecord {
    public int status;
    public int attended;
    public int correct;
    public int wrongAnswer;
    public String mcqResult;
    public String mcqPerformance;
}
