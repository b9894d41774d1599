// Stand-in for the homework gateway's report side (homework-gateway.example, the app's
// HomeworkReportsListRemoteDS and ReportDetailsRemoteDs): the closed homeworks in pages and a
// closed homework's report with its questions and answers, from HomeworkData.
package com.cysalor.stub;

import com.cysalor.stub.HomeworkData.Answer;
import com.cysalor.stub.HomeworkData.Homework;
import com.cysalor.stub.HomeworkData.Progress;
import com.cysalor.stub.HomeworkData.Question;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes (token scope cysalor.gateway): GET homework-gateway.example/homeworkReportList?portalId
 * &userId&pageNumber&pageSize: the closed homeworks, latest end first, as HomeworksResponse pages;
 * GET homework-gateway.example/report/{homeworkId}?portalId&userId&language&scriptVersion
 * &stylesVersion: {"homeWork": report}, 404 for a homework not closed or another user's.
 */
public final class ReportArea implements Area {

    @Override
    public void register(BackendServer server) {
        HomeworkData.route(server, HomeworkArea.GATEWAY, "GET", "/homeworkReportList", ReportArea::list);
        HomeworkData.route(server, HomeworkArea.GATEWAY, "GET", "/report/{id}", ReportArea::report);
    }

    private static Reply list(Exchange exchange) {
        TokenArea.requireToken(exchange, HomeworkArea.SCOPE);
        Map<String, String> query = exchange.query();
        List<Homework> homeworks = HomeworkData.homeworksOf(exchange.store(), HomeworkData.required(query, "userId"),
                HomeworkData.required(query, "portalId"), true);
        homeworks.sort(Comparator.comparing(Homework::end).reversed().thenComparing(Homework::id));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Homework h : homeworks) items.add(HomeworkData.listItem(h, HomeworkData.progress(exchange.store(), h.id())));
        return Reply.json(200, HomeworkData.page(exchange, items));
    }

    private static Reply report(Exchange exchange) {
        TokenArea.requireToken(exchange, HomeworkArea.SCOPE);
        Map<String, String> query = exchange.query();
        String userId = HomeworkData.required(query, "userId");
        Homework h = HomeworkData.homework(exchange.store(), exchange.pathParam("id"), userId, HomeworkData.required(query, "portalId"));
        if (!h.closed()) throw new HttpError(404, "The homework has no report yet");
        Progress p = HomeworkData.progress(exchange.store(), h.id());
        Set<String> withVideo = exchange.store().<String, VideoArea.Video>table(VideoArea.VIDEOS).keySet();

        int correct = 0, incorrect = 0, pending = 0;
        StringBuilder html = new StringBuilder();
        List<Question> questions = new ArrayList<>(h.questions());
        questions.sort(Comparator.comparingInt(Question::order));
        for (Question q : questions) {
            Answer answer = p.answers.get(q.identifier());
            if (answer != null && answer.markingResult() == 1) correct++;
            else if (answer != null && answer.markingResult() == -1) pending++;
            else if (answer != null) incorrect++;
            html.append(QuestionPages.report(q, answer, withVideo));
        }
        int answered = p.answers.size();
        Map<String, Object> report = HomeworkData.object(
                "userName", exchange.store().<String, String>table(HomeworkData.STUDENTS).getOrDefault(userId, ""),
                "homeworkId", String.valueOf(h.id()), "homeworkTitle", h.title(), "language", h.language(),
                "questionsCount", questions.size(), "totalAnswered", answered, "correctCount", correct,
                "pendingMarkingCount", pending, "incorrectCount", incorrect, "unansweredCount", questions.size() - answered,
                "totalMark", HomeworkData.totalMark(h), "totalScore", HomeworkData.score(h, p), "html", html.toString());
        QuestionPages.addFiles(exchange, report, "report", query.getOrDefault("language", h.language()));
        return Reply.json(200, HomeworkData.object("homeWork", report));
    }
}
