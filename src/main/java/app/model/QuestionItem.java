package app.model;

/**
 * One entry of a language's question asset: texts as read from the JSON, the options in order,
 * and the index of the right option as a string "0" to "2". imageRes is the sign drawable of an
 * image question (Isimage "1").
 */
public class QuestionItem {
    public String question;
    public String answer;
    public String isImage;
    public String[] options;
    public String correctAnswer;
    public int imageRes;
}
