// Stand-in for the ShowCaseView GuideView library (not served here): which tap dismisses a guide.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType { outside, anywhere, targetView }
