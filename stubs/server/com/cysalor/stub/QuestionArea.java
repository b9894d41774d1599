// Stand-in for the marking service (marking.api.example, the app's QuestionMarkingRemoteDS): it
// marks a question's saved answers against the answers HomeworkData holds and keeps them as the
// student's progress.
package com.cysalor.stub;

import com.cysalor.stub.HomeworkData.Answer;
import com.cysalor.stub.HomeworkData.Homework;
import com.cysalor.stub.HomeworkData.Part;
import com.cysalor.stub.HomeworkData.PartResult;
import com.cysalor.stub.HomeworkData.Progress;
import com.cysalor.stub.HomeworkData.Question;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * POST marking.api.example/parts/ (token scope cysalor.question, the app's QuestionScope) with a
 * JSON list of [{question_id, instance_number, locale, mapped_id, action, user_id, item_type,
 * item_id (the homework id), portal_id, parts: [{part_number, part_type, user_inputs: [{input,
 * index}], selected_choice_index: [n]}]}] answers the list of [{id, instance_number, locale,
 * mapped_id, marking_result, parts: [{part_number, part_type, correct_inputs: [{index, value,
 * html_content}], correct_choice_index, part_marking_result, feedback_message,
 * feedback_message_code}]}]. Parts are marked by the types the server holds; a part the request
 * lacks counts as unanswered. A question with a part not valid (-2) is not saved; action "skip"
 * saves nothing and answers -1. A homework past its time answers 403.
 */
public final class QuestionArea implements Area {

    public static final String HOST = "marking.api.example";
    public static final String SCOPE = "cysalor.question";

    record UserInput(String input, int index) {}

    record PartParam(@SerializedName("part_number") int partNumber,
                     @SerializedName("user_inputs") List<UserInput> userInputs,
                     @SerializedName("selected_choice_index") List<Integer> selectedChoiceIndex) {}

    record MarkParam(@SerializedName("question_id") long questionId,
                     @SerializedName("instance_number") int instanceNumber,
                     String locale,
                     @SerializedName("mapped_id") long mappedId,
                     String action,
                     @SerializedName("user_id") String userId,
                     @SerializedName("item_id") String itemId,
                     @SerializedName("portal_id") String portalId,
                     List<PartParam> parts) {}

    @Override
    public void register(BackendServer server) {
        // the client of the app's QuestionScope
        TokenArea.registerClient(server.store(), "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", SCOPE);
        HomeworkData.route(server, HOST, "POST", "/parts/", QuestionArea::mark);
    }

    private static Reply mark(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        List<MarkParam> params = exchange.json(new TypeToken<List<MarkParam>>() {}.getType());
        List<Map<String, Object>> marks = new ArrayList<>();
        for (MarkParam param : params) marks.add(mark(exchange.store(), param));
        return Reply.json(200, marks);
    }

    private static Map<String, Object> mark(DataStore store, MarkParam param) {
        if (param.userId() == null || param.portalId() == null || param.itemId() == null) {
            throw new HttpError(400, "Missing user_id, portal_id or item_id");
        }
        Homework h = HomeworkData.homework(store, param.itemId(), param.userId(), param.portalId());
        Progress p = HomeworkData.progress(store, h.id());
        HomeworkData.requireOpen(h, p);
        Question q = HomeworkData.question(h, param.questionId() + "" + param.instanceNumber());

        List<String> values = new ArrayList<>();
        for (int n = 1; n <= q.parts().size(); n++) values.add(value(q.parts().get(n - 1), find(param, n)));
        boolean skipped = "skip".equals(param.action());
        Answer answer = HomeworkData.mark(q, values);
        if (!skipped && answer.markingResult() != -2) p.answers.put(q.identifier(), answer);

        List<Map<String, Object>> parts = new ArrayList<>();
        for (int i = 0; i < q.parts().size(); i++) {
            Part part = q.parts().get(i);
            PartResult result = skipped ? new PartResult(-1, null, null) : answer.results().get(i);
            boolean input = part.type().equals("freeform");
            parts.add(HomeworkData.object("part_number", i + 1, "part_type", part.type(),
                    "correct_inputs", input ? List.of(HomeworkData.object("index", 0, "value", part.correct(),
                            "html_content", QuestionPages.escape(part.correct()))) : List.of(),
                    "correct_choice_index", part.type().equals("mcq") ? List.of(Integer.parseInt(part.correct())) : List.of(),
                    "part_marking_result", result.result(), "feedback_message", result.feedback(),
                    "feedback_message_code", result.feedbackCode()));
        }
        return HomeworkData.object("id", q.id(), "instance_number", q.instanceNumber(), "locale", param.locale(),
                "mapped_id", q.mappedId(), "marking_result", skipped ? -1 : answer.markingResult(), "parts", parts);
    }

    private static PartParam find(MarkParam param, int partNumber) {
        if (param.parts() == null) return null;
        return param.parts().stream().filter(part -> part.partNumber() == partNumber).findFirst().orElse(null);
    }

    /** The part's value as HomeworkData keeps it: an mcq's first chosen index (-1 for none or one out of range), else the first input's text. */
    private static String value(Part part, PartParam param) {
        if (part.type().equals("mcq")) {
            Integer index = param == null || param.selectedChoiceIndex() == null || param.selectedChoiceIndex().isEmpty()
                    ? null : param.selectedChoiceIndex().get(0);
            return index == null || index < 0 || index >= part.choices().size() ? "-1" : String.valueOf(index);
        }
        if (param == null || param.userInputs() == null || param.userInputs().isEmpty()) return "";
        String input = param.userInputs().get(0).input();
        return input == null ? "" : input;
    }
}
