// Stand-in for the app's backend: the homework data behind the homework gateway and the
// assessment, marking, portal-files and multimedia services (HomeworkArea, QuestionArea,
// ReportArea, VideoArea): each student's homeworks with their questions and the answers held for
// them, the student's progress (saved answers and their marks, a quiz's start), and the marking
// of answers. seed() puts in the set the app's homework and report jobs run on.
package com.cysalor.stub;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tables: HOMEWORKS (homework id to Homework), PROGRESS (homework id to Progress), STUDENTS (user
 * id to name), CONTENT (file name to ContentFile, see QuestionPages), FAILURES (host to the status
 * every homework route on it answers, for tests). Dates are local times without zone, as the app
 * reads them.
 */
public final class HomeworkData {

    /** The seeded student: the ids are the code's own sample ids (PasswordEntity). */
    public static final String STUDENT_ID = "1001"; // UserArea's sara.student
    public static final String PORTAL_ID = UserArea.PORTAL_ID;
    public static final String STUDENT_NAME = "Sara Adams";

    public static final String HOMEWORKS = "homework.homeworks";
    public static final String PROGRESS = "homework.progress";
    public static final String STUDENTS = "homework.students";
    public static final String CONTENT = "homework.content";
    public static final String FAILURES = "homework.failures";

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A question part: type mcq (correct: the choice index), freeform (an input) or frq (a textarea, marked by a teacher). */
    public record Part(String type, String prompt, List<String> choices, String correct, boolean numeric, float mark) {
        static Part mcq(String prompt, int correct, String... choices) {
            return new Part("mcq", prompt, List.of(choices), String.valueOf(correct), false, 1);
        }

        static Part input(String prompt, String correct, boolean numeric) {
            return new Part("freeform", prompt, List.of(), correct, numeric, 1);
        }

        static Part textarea(String prompt) {
            return new Part("frq", prompt, List.of(), null, false, 1);
        }
    }

    /** A question with a 12-digit id; the app knows it by identifier(), the id followed by the instance number. */
    public record Question(long id, long mappedId, int instanceNumber, int order, String text, List<Part> parts) {
        public String identifier() {
            return id + "" + instanceNumber;
        }
    }

    /** type quiz, assessment or exam; a quiz has durationMinutes; a closed homework has its report. */
    public record Homework(long id, String userId, String portalId, String subject, String title, String type,
                           String language, LocalDateTime start, LocalDateTime end, Integer durationMinutes,
                           boolean closed, List<Question> questions) {}

    /** One part's mark: 1 right, 0 wrong, -1 waits for the teacher, -2 not valid (the feedback says why). */
    public record PartResult(int result, String feedback, String feedbackCode) {}

    /** A saved answer: one value a part (mcq: the choice index, -1 for none; else the text) and the marks. */
    public record Answer(List<String> values, List<PartResult> results, int markingResult) {}

    /** A student's work on one homework: the answers by question identifier, and when a quiz was started. */
    public static final class Progress {
        public volatile LocalDateTime startedAt;
        public final Map<String, Answer> answers = new ConcurrentHashMap<>();
    }

    public record ContentFile(int version, String text) {}

    private HomeworkData() {}

    /** Test-only: empties the homework tables and seeds the student's homeworks, reports and videos. */
    public static void seed(DataStore store) {
        for (String table : List.of(HOMEWORKS, PROGRESS, STUDENTS, CONTENT, FAILURES, VideoArea.VIDEOS)) {
            store.table(table).clear();
        }
        store.<String, String>table(STUDENTS).put(STUDENT_ID, STUDENT_NAME);
        QuestionPages.seedFiles(store);
        LocalDateTime now = now();

        add(store, new Homework(700000000101L, STUDENT_ID, PORTAL_ID, "Mathematics", "Fractions practice",
                "assessment", "en", now.minusDays(2), now.plusDays(5), null, false, List.of(
                new Question(100000000011L, 300000000011L, 1, 1, "What is 1/2 + 1/4?",
                        List.of(Part.mcq("Choose the sum.", 1, "1/4", "3/4", "2/6", "1"))),
                new Question(100000000012L, 300000000012L, 1, 2, "Write 0.75 as a percentage.",
                        List.of(Part.input("Percentage (a number):", "75", true))),
                new Question(100000000013L, 300000000013L, 2, 3, "Compare and compute.",
                        List.of(Part.mcq("Which is larger?", 0, "2/3", "3/5"),
                                Part.input("2/3 of 9 =", "6", true))))));
        add(store, new Homework(700000000102L, STUDENT_ID, PORTAL_ID, "Science", "Plant cells",
                "assessment", "en", now.minusDays(1), now.plusDays(3), null, false, List.of(
                new Question(100000000021L, 300000000021L, 1, 1, "Describe what chloroplasts do in a plant cell.",
                        List.of(Part.textarea("Your answer (you may attach a drawing):"))),
                new Question(100000000022L, 300000000022L, 1, 2, "Name the outer layer of a plant cell.",
                        List.of(Part.input("Answer:", "cell wall", false))))));
        add(store, new Homework(700000000103L, STUDENT_ID, PORTAL_ID, "Mathematics", "Multiplication quiz",
                "quiz", "en", now.minusHours(3), now.plusDays(2), 10, false, List.of(
                new Question(100000000031L, 300000000031L, 1, 1, "6 x 7 = ?",
                        List.of(Part.mcq("Choose the product.", 0, "42", "36", "48"))),
                new Question(100000000032L, 300000000032L, 1, 2, "9 x 8 = ?",
                        List.of(Part.input("Product:", "72", true))),
                new Question(100000000033L, 300000000033L, 1, 3, "12 x 12 = ?",
                        List.of(Part.mcq("Choose the product.", 1, "124", "144", "132"))))));

        add(store, new Homework(700000000201L, STUDENT_ID, PORTAL_ID, "Mathematics", "Angles",
                "assessment", "en", now.minusDays(20), now.minusDays(10), null, true, List.of(
                new Question(100000000041L, 300000000041L, 1, 1, "A right angle measures:",
                        List.of(Part.mcq("Choose one.", 1, "45 degrees", "90 degrees", "180 degrees"))),
                new Question(100000000042L, 300000000042L, 1, 2, "The angles of a triangle add up to how many degrees?",
                        List.of(Part.input("Degrees:", "180", true))),
                new Question(100000000043L, 300000000043L, 1, 3, "An angle of 120 degrees is:",
                        List.of(Part.mcq("Choose one.", 1, "acute", "obtuse", "reflex"))))));
        add(store, new Homework(700000000202L, STUDENT_ID, PORTAL_ID, "Science", "The water cycle",
                "quiz", "en", now.minusDays(8), now.minusDays(6), 15, true, List.of(
                new Question(100000000051L, 300000000051L, 1, 1, "Water vapour turning into liquid is called:",
                        List.of(Part.mcq("Choose one.", 1, "evaporation", "condensation", "precipitation"))),
                new Question(100000000052L, 300000000052L, 1, 2, "Explain how rain forms.",
                        List.of(Part.textarea("Your answer:"))),
                new Question(100000000053L, 300000000053L, 1, 3, "Water falling from clouds is called ___.",
                        List.of(Part.input("Answer:", "precipitation", false))))));
        save(store, 700000000201L, "1000000000411", "1");
        save(store, 700000000201L, "1000000000421", "170");
        save(store, 700000000202L, "1000000000511", "1");
        save(store, 700000000202L, "1000000000521", "Water evaporates, cools into clouds and falls as drops.");
        save(store, 700000000202L, "1000000000531", "Precipitation");

        VideoArea.addVideo(store, "100000000041", 1.0);
        VideoArea.addVideo(store, "100000000042", 1.0);
    }

    /** Test-only: moves the homework's end a minute into the past, so it answers 403. */
    public static void expire(DataStore store, long homeworkId) {
        store.<Long, Homework>table(HOMEWORKS).computeIfPresent(homeworkId, (id, h) -> new Homework(h.id(), h.userId(),
                h.portalId(), h.subject(), h.title(), h.type(), h.language(), h.start(), now().minusMinutes(1),
                h.durationMinutes(), h.closed(), h.questions()));
    }

    /** Test-only: every homework route on the host answers the status; null serves again. */
    public static void failHost(DataStore store, String host, Integer status) {
        if (status == null) store.table(FAILURES).remove(host);
        else store.<String, Integer>table(FAILURES).put(host, status);
    }

    private static void add(DataStore store, Homework homework) {
        store.<Long, Homework>table(HOMEWORKS).put(homework.id(), homework);
    }

    private static void save(DataStore store, long homeworkId, String identifier, String... values) {
        Homework homework = store.<Long, Homework>table(HOMEWORKS).get(homeworkId);
        Question question = homework.questions().stream().filter(q -> q.identifier().equals(identifier)).findFirst().orElseThrow();
        progress(store, homeworkId).answers.put(identifier, mark(question, Arrays.asList(values)));
    }

    /** A route whose host answers the status FAILURES holds for it, if any. */
    static void route(BackendServer server, String host, String method, String path, BackendServer.Handler handler) {
        server.route(host, method, path, exchange -> {
            Integer failure = exchange.store().<String, Integer>table(FAILURES).get(host);
            if (failure != null) throw new HttpError(failure, "Service unavailable");
            return handler.handle(exchange);
        });
    }

    static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    static Progress progress(DataStore store, long homeworkId) {
        return store.<Long, Progress>table(PROGRESS).computeIfAbsent(homeworkId, id -> new Progress());
    }

    /** The user's homework of that id, otherwise a 404. */
    static Homework homework(DataStore store, String id, String userId, String portalId) {
        Homework homework = null;
        try {
            homework = store.<Long, Homework>table(HOMEWORKS).get(Long.parseLong(String.valueOf(id)));
        } catch (NumberFormatException ignored) {
            // an id that is no number names no homework
        }
        if (homework == null || !homework.userId().equals(userId) || !homework.portalId().equals(portalId)) {
            throw new HttpError(404, "No such homework");
        }
        return homework;
    }

    static Question question(Homework homework, String identifier) {
        return homework.questions().stream().filter(q -> q.identifier().equals(identifier)).findFirst()
                .orElseThrow(() -> new HttpError(404, "No such question"));
    }

    static List<Homework> homeworksOf(DataStore store, String userId, String portalId, boolean closed) {
        List<Homework> homeworks = new ArrayList<>();
        for (Homework h : store.<Long, Homework>table(HOMEWORKS).values()) {
            if (h.userId().equals(userId) && h.portalId().equals(portalId) && h.closed() == closed) homeworks.add(h);
        }
        return homeworks;
    }

    static String required(Map<String, String> params, String name) {
        String value = params.get(name);
        if (value == null || value.isBlank()) throw new HttpError(400, "Missing " + name);
        return value;
    }

    static int number(String value, String name) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Bad " + name + ": " + value);
        }
    }

    /** A quiz once started ends after its duration or at its end, whichever comes first. */
    static LocalDateTime expiresAt(Homework h, Progress p) {
        if (h.durationMinutes() == null || p.startedAt == null) return h.end();
        LocalDateTime quizEnd = p.startedAt.plusMinutes(h.durationMinutes());
        return quizEnd.isBefore(h.end()) ? quizEnd : h.end();
    }

    /** A closed homework, or one past its time, answers 403. */
    static void requireOpen(Homework h, Progress p) {
        if (h.closed() || !now().isBefore(expiresAt(h, p))) throw new HttpError(403, "The homework's time is over");
    }

    /** A started quiz's seconds left, as text; null otherwise. */
    static String remainingSeconds(Homework h, Progress p) {
        if (h.durationMinutes() == null || p.startedAt == null || h.closed()) return null;
        return String.valueOf(Math.max(0, Duration.between(now(), expiresAt(h, p)).getSeconds()));
    }

    static String status(Homework h, Progress p) {
        if (h.closed()) return "closed";
        if (!now().isBefore(expiresAt(h, p))) return "expired";
        if (p.answers.size() == h.questions().size()) return "completed";
        return p.answers.isEmpty() && p.startedAt == null ? "new" : "open";
    }

    static float totalMark(Homework h) {
        float total = 0;
        for (Question q : h.questions()) for (Part part : q.parts()) total += part.mark();
        return total;
    }

    static float score(Homework h, Progress p) {
        float score = 0;
        for (Question q : h.questions()) {
            Answer answer = p.answers.get(q.identifier());
            if (answer == null) continue;
            for (int i = 0; i < q.parts().size(); i++) if (answer.results().get(i).result() == 1) score += q.parts().get(i).mark();
        }
        return score;
    }

    /** The homework as a list item (the app's HomeworkResponse). */
    static Map<String, Object> listItem(Homework h, Progress p) {
        float total = totalMark(h);
        float score = score(h, p);
        return object("homeworkId", h.id(), "subjectName", h.subject(), "homeworkTitle", h.title(),
                "startDate", DATE.format(h.start()), "endDate", DATE.format(h.end()),
                "remainingDuration", remainingSeconds(h, p), "durationMinutes", h.durationMinutes(),
                "expirationDate", DATE.format(expiresAt(h, p)), "submittedQuestionCount", p.answers.size(),
                "homeworkType", h.type(), "homeworkStatus", status(h, p), "score", total == 0 ? 0 : score * 100 / total,
                "homeworkQuestionsCount", h.questions().size(), "answeredQuestionsCount", p.answers.size(),
                "language", h.language(), "totalMark", total, "totalStudentScore", score);
    }

    /** One page of items (the app's HomeworksResponse), by the pageNumber (from 1) and pageSize queried. */
    static Map<String, Object> page(Exchange exchange, List<Map<String, Object>> items) {
        int pageNumber = number(required(exchange.query(), "pageNumber"), "pageNumber");
        int pageSize = number(required(exchange.query(), "pageSize"), "pageSize");
        if (pageNumber < 1 || pageSize < 1) throw new HttpError(400, "pageNumber and pageSize start at 1");
        int from = (int) Math.min((long) (pageNumber - 1) * pageSize, items.size());
        int to = (int) Math.min((long) from + pageSize, items.size());
        return object("homework", items.subList(from, to), "pageNumber", pageNumber, "pageSize", pageSize,
                "totalCount", items.size());
    }

    /** Marks each part's value against the answer held: the question is -2 when a part is not valid, else -1 when a part waits for the teacher, else 1 when all are right, else 0. */
    static Answer mark(Question question, List<String> values) {
        List<PartResult> results = new ArrayList<>();
        for (int i = 0; i < question.parts().size(); i++) results.add(mark(question.parts().get(i), values.get(i)));
        int marking = results.stream().anyMatch(r -> r.result() == -2) ? -2
                : results.stream().anyMatch(r -> r.result() == -1) ? -1
                : results.stream().allMatch(r -> r.result() == 1) ? 1 : 0;
        return new Answer(List.copyOf(values), List.copyOf(results), marking);
    }

    private static PartResult mark(Part part, String value) {
        String text = value == null ? "" : value.trim();
        switch (part.type()) {
            case "mcq":
                return new PartResult(part.correct().equals(text) ? 1 : 0, null, null);
            case "frq":
                return new PartResult(-1, null, null);
            default:
                if (text.isEmpty()) return new PartResult(-2, "Enter an answer.", "empty_answer");
                if (!part.numeric()) return new PartResult(text.equalsIgnoreCase(part.correct()) ? 1 : 0, null, null);
                try {
                    return new PartResult(new BigDecimal(text).compareTo(new BigDecimal(part.correct())) == 0 ? 1 : 0, null, null);
                } catch (NumberFormatException e) {
                    return new PartResult(-2, "Enter a number, for example 12 or 3.5.", "not_a_number");
                }
        }
    }

    /** A JSON object from name, value pairs, in order; null values are left out. */
    static Map<String, Object> object(Object... namesAndValues) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) object.put((String) namesAndValues[i], namesAndValues[i + 1]);
        return object;
    }
}
