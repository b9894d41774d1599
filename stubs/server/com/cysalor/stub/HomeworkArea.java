// Stand-in for the homework gateway's practice side (homework-gateway.example: the open homework
// list and a homework's practice details), the assessment service's first unanswered question
// (demo-portals.api.example) and the portal files service's signed image upload URL
// (portals-files.api.example), all behind the gateway scope. Data: HomeworkData.
package com.cysalor.stub;

import com.cysalor.stub.HomeworkData.Homework;
import com.cysalor.stub.HomeworkData.Progress;
import com.cysalor.stub.HomeworkData.Question;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Routes (token scope cysalor.gateway, the app's GatewayScope):
 * GET homework-gateway.example/homeworkList?portalId&userId&pageNumber&pageSize: the homeworks not
 * closed, soonest end first; GET homework-gateway.example/practice/{id}?portalId&userId&language
 * &scriptVersion&stylesVersion: {"homework": details}, a quiz's timer starts at the first call;
 * GET demo-portals.api.example/student/assessment/first.unanswered.question?portalId&userId
 * &assessmentId[&currentQuestionOrder]; GET portals-files.api.example/portal.questions/
 * uploadImage.student/get.upload.url?portalId&studentId&assessmentId&questionId&instanceNumber
 * &image_extension&image_size: {"uploadURL", "imageURL"} in the file store. A closed homework or
 * one past its time answers 403, another user's 404.
 */
public final class HomeworkArea implements Area {

    public static final String GATEWAY = "homework-gateway.example";
    public static final String ASSESSMENTS = "demo-portals.api.example";
    public static final String PORTAL_FILES = "portals-files.api.example";
    public static final String SCOPE = "cysalor.gateway";

    private static final Set<String> IMAGE_TYPES = Set.of("png", "jpg", "jpeg", "gif");
    private static final long MAX_IMAGE_BYTES = 5L * 1024 * 1024;

    @Override
    public void register(BackendServer server) {
        // the client of the app's GatewayScope
        TokenArea.registerClient(server.store(), "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", SCOPE);
        HomeworkData.seed(server.store());
        HomeworkData.route(server, GATEWAY, "GET", "/homeworkList", HomeworkArea::list);
        HomeworkData.route(server, GATEWAY, "GET", "/practice/{id}", HomeworkArea::practice);
        HomeworkData.route(server, ASSESSMENTS, "GET", "/student/assessment/first.unanswered.question", HomeworkArea::firstUnanswered);
        HomeworkData.route(server, PORTAL_FILES, "GET", "/portal.questions/uploadImage.student/get.upload.url", HomeworkArea::uploadUrl);
    }

    private static Reply list(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        Map<String, String> query = exchange.query();
        List<Homework> homeworks = HomeworkData.homeworksOf(exchange.store(), HomeworkData.required(query, "userId"),
                HomeworkData.required(query, "portalId"), false);
        homeworks.sort(Comparator.comparing(Homework::end).thenComparing(Homework::id));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Homework h : homeworks) items.add(HomeworkData.listItem(h, HomeworkData.progress(exchange.store(), h.id())));
        return Reply.json(200, HomeworkData.page(exchange, items));
    }

    private static Reply practice(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        Map<String, String> query = exchange.query();
        Homework h = HomeworkData.homework(exchange.store(), exchange.pathParam("id"),
                HomeworkData.required(query, "userId"), HomeworkData.required(query, "portalId"));
        Progress p = HomeworkData.progress(exchange.store(), h.id());
        HomeworkData.requireOpen(h, p);
        if (h.durationMinutes() != null && p.startedAt == null) p.startedAt = HomeworkData.now();

        List<Map<String, Object>> questions = new ArrayList<>();
        for (Question q : h.questions()) {
            HomeworkData.Answer answer = p.answers.get(q.identifier());
            List<Map<String, Object>> answers = new ArrayList<>();
            for (int i = 0; answer != null && i < q.parts().size(); i++) {
                answers.add(HomeworkData.object("type", q.parts().get(i).type(), "value", answer.values().get(i)));
            }
            questions.add(HomeworkData.object("html", QuestionPages.practice(q, answer), "questionId", q.id(),
                    "questionMappedId", q.mappedId(), "instanceNumber", q.instanceNumber(), "partsCount", q.parts().size(),
                    "isAnswered", answer != null, "correct", answer != null ? answer.markingResult() : -1,
                    "order", q.order(), "answers", answers));
        }
        int answered = p.answers.size();
        Map<String, Object> details = HomeworkData.object("homeworkId", h.id(), "homeworkTitle", h.title(),
                "homeworkType", Character.toUpperCase(h.type().charAt(0)) + h.type().substring(1),
                "dueDate", HomeworkData.DATE.format(h.end()),
                "expirationDate", HomeworkData.DATE.format(HomeworkData.expiresAt(h, p)),
                "durationMinutes", h.durationMinutes(), "remainingDuration", HomeworkData.remainingSeconds(h, p),
                "html", questions, "questionsCount", h.questions().size(), "answeredQuestionsCount", answered,
                "answerProgress", h.questions().isEmpty() ? 0f : answered * 100f / h.questions().size(),
                "validationCode", 0);
        QuestionPages.addFiles(exchange, details, "homework", query.getOrDefault("language", h.language()));
        return Reply.json(200, HomeworkData.object("homework", details));
    }

    /**
     * The first unanswered question after currentQuestionOrder, else the first unanswered one,
     * else (all answered) the first question.
     */
    private static Reply firstUnanswered(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        Map<String, String> query = exchange.query();
        Homework h = HomeworkData.homework(exchange.store(), HomeworkData.required(query, "assessmentId"),
                HomeworkData.required(query, "userId"), HomeworkData.required(query, "portalId"));
        Progress p = HomeworkData.progress(exchange.store(), h.id());
        HomeworkData.requireOpen(h, p);
        String current = query.get("currentQuestionOrder");
        int after = current == null ? 0 : HomeworkData.number(current, "currentQuestionOrder");
        List<Question> questions = new ArrayList<>(h.questions());
        if (questions.isEmpty()) throw new HttpError(404, "The homework has no questions");
        questions.sort(Comparator.comparingInt(Question::order));
        Question found = questions.stream().filter(q -> q.order() > after && !p.answers.containsKey(q.identifier())).findFirst()
                .or(() -> questions.stream().filter(q -> !p.answers.containsKey(q.identifier())).findFirst())
                .orElse(questions.get(0));
        return Reply.json(200, HomeworkData.object("questionId", String.valueOf(found.id()),
                "instanceNumber", found.instanceNumber(), "displayOrder", found.order()));
    }

    private static Reply uploadUrl(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        Map<String, String> query = exchange.query();
        Homework h = HomeworkData.homework(exchange.store(), HomeworkData.required(query, "assessmentId"),
                HomeworkData.required(query, "studentId"), HomeworkData.required(query, "portalId"));
        HomeworkData.requireOpen(h, HomeworkData.progress(exchange.store(), h.id()));
        Question q = HomeworkData.question(h, HomeworkData.required(query, "questionId") + HomeworkData.required(query, "instanceNumber"));
        String extension = HomeworkData.required(query, "image_extension").toLowerCase();
        if (!IMAGE_TYPES.contains(extension)) throw new HttpError(400, "Not an image type: " + extension);
        long size;
        try {
            size = Long.parseLong(HomeworkData.required(query, "image_size"));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Bad image_size");
        }
        if (size <= 0 || size > MAX_IMAGE_BYTES) throw new HttpError(400, "The image must be at most 5 MB");
        String key = "question-images/" + h.portalId() + "/" + h.id() + "/" + q.identifier() + "/" + UUID.randomUUID() + "." + extension;
        return Reply.json(200, HomeworkData.object("uploadURL", FileStoreArea.signedUploadUrl(exchange.store(), key),
                "imageURL", FileStoreArea.url(key)));
    }
}
