/*
 * Runnable that submits the host QuizFragment's questionList under requestId through its live view
 * model, then redraws currentQuestion unless F0() returns true.
 */
package app.ui;

public final class ResponseSubmitTask implements Runnable {
    public final QuizFragment host; public final int requestId;
   public ResponseSubmitTask(QuizFragment host, int requestId) { this.host = host; this.requestId = requestId; }
    @Override public final void run() { QuizFragment h = this.host; int id = this.requestId; h.liveViewModel.submitResponse(id, h.questionList); if(!com.paytm.pgsdk.e.F0())h.showQuestion(h.currentQuestion); }
}
