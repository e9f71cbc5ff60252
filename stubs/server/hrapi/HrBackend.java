// Stand-in for the HR REST API that the app calls (ApiServices): the data and the rules. Seed, sessions, punches, leaves, notifications and timesheet entries; every reply is computed from them.
package hrapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Route logic. Not thread-safe by itself: handle() and load() are synchronized. */
final class HrBackend {

    // ---------------------------------------------------------------- seed (seed.json)

    static final class Seed {
        WorkDay work_day = new WorkDay();
        List<Employee> employees = new ArrayList<>();
        List<LeaveType> leave_types = new ArrayList<>();
        List<Status> leave_statuses = new ArrayList<>();
        List<Project> projects = new ArrayList<>();
    }
    static final class WorkDay { double hours = 8; String start = "09:00"; String end = "17:00"; }
    static final class Employee { int id; String name, title, email, password, photo = ""; Integer manager; }
    static final class LeaveType { int id; String name; double days_per_year; List<Option> durations = new ArrayList<>(); }
    static final class Option { int id; String title; }
    static final class Status { int id; String name; }
    static final class Project { int id; String title; List<Integer> employees = new ArrayList<>(); }

    // ---------------------------------------------------------------- stored

    record Punch(int emp, LocalDateTime time, boolean in, String lat, String lng, String note) {}
    record Notice(int id, int to, String entity, int entityId, String action, String data, LocalDateTime created) {}
    static final class Leave {
        int id, emp, type, duration, status;
        LocalDate from, to, applied;
        LocalTime fromTime, toTime; // hours leaves only
        double days, hoursPerDay;
        String comment;
        boolean byHours() { return fromTime != null; }
    }
    static final class Log { int id, emp, project; LocalDate day; LocalTime from, to; String description; }

    static final int PENDING = 1, FULL_DAY = 1, HOURS = 2;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("uuuu-MM-dd");
    static final DateTimeFormatter SLASH_DAY = DateTimeFormatter.ofPattern("uuuu/MM/dd");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter WEEKDAY = DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH);
    static final String GREEN = "#4CAF50", ORANGE = "#FF9800", RED = "#F44336", GREY = "#9E9E9E";
    static final String SESSION_EXPIRED = "Session expired, please log in again";
    static final Set<String> ROUTES = Set.of(
            "bhr_employee/info", "bhr_employee/logout", "bhr_employee/change_password",
            "bhr_attendance/punchin", "bhr_attendance/punchout", "bhr_attendance/staff_attendance",
            "bhr_leave/leave_form", "bhr_leave/apply_leave", "bhr_leave/my_leaves", "bhr_leave/staff_leaves",
            "bhr_leave/leave_entitlements", "bhr_notification/notification",
            "bhr_timesheet/timesheet_employee_projects", "bhr_timesheet/timesheet_log", "bhr_timesheet/timesheet_add_log",
            "bhr_timesheet/timesheet_edit_log", "bhr_timesheet/timesheet_delete_log");

    private final SecureRandom random = new SecureRandom();
    private Seed seed;
    private Map<String, Integer> tokens;
    private List<Punch> punches;
    private List<Leave> leaves;
    private List<Notice> notices;
    private Map<Integer, Log> logs;
    private int nextLeave, nextNotice, nextLog;

    HrBackend(Seed seed) {
        load(seed);
    }

    synchronized void load(Seed seed) {
        this.seed = seed;
        tokens = new HashMap<>();
        punches = new ArrayList<>();
        leaves = new ArrayList<>();
        notices = new ArrayList<>();
        logs = new LinkedHashMap<>();
        nextLeave = nextNotice = nextLog = 1;
    }

    /** The reply for a route under /hr-services/, or null when there is no such route. */
    synchronized JsonObject handle(String route, Map<String, String> p) {
        if (route.equals("bhr_employee/login")) return login(p);
        if (!ROUTES.contains(route)) return null;
        Employee me = session(p);
        if (me == null) return fail(401, SESSION_EXPIRED);
        switch (route) {
            case "bhr_employee/info": return profile(me, ok("Employee info"));
            case "bhr_employee/logout":
                tokens.remove(p.get("token").trim());
                return obj("status", 200, "message", "Logged out", "message_title", "Logout");
            case "bhr_employee/change_password": return changePassword(me, p);
            case "bhr_attendance/punchin": return punch(me, true, p);
            case "bhr_attendance/punchout": return punch(me, false, p);
            case "bhr_attendance/staff_attendance": return staffAttendance(me, p);
            case "bhr_leave/leave_form": return leaveForm(me);
            case "bhr_leave/apply_leave": return applyLeave(me, p);
            case "bhr_leave/my_leaves": return with(ok(null), "leaves", leavesOf(me.id));
            case "bhr_leave/staff_leaves": return staffLeaves(me);
            case "bhr_leave/leave_entitlements": return entitlements(me);
            case "bhr_notification/notification": return notifications(me);
            case "bhr_timesheet/timesheet_employee_projects":
                JsonArray data = new JsonArray();
                for (Project pr : seed.projects) if (pr.employees.contains(me.id)) data.add(obj("id", pr.id, "title", pr.title));
                return obj("status", 200, "message_title", "Projects", "data", data);
            case "bhr_timesheet/timesheet_log": return timesheetLog(me, p);
            case "bhr_timesheet/timesheet_add_log": return saveLog(me, p, false);
            case "bhr_timesheet/timesheet_edit_log": return saveLog(me, p, true);
            case "bhr_timesheet/timesheet_delete_log": return deleteLog(me, p);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- employee and session

    private JsonObject login(Map<String, String> p) {
        String email = str(p.get("email")).trim();
        String password = str(p.get("password"));
        Employee e = seed.employees.stream()
                .filter(x -> x.email.equalsIgnoreCase(email) && x.password.equals(password))
                .findFirst().orElse(null);
        if (email.isEmpty() || e == null) return fail(401, "Wrong email or password");
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), e.id);
        return with(profile(e, ok("Welcome " + e.name)), "token", token.toString());
    }

    /** The employee whose live token is the "token" part, if the "empid" part names that same employee. */
    private Employee session(Map<String, String> p) {
        Integer id = intOrNull(p.get("empid"));
        Integer owner = tokens.get(str(p.get("token")).trim());
        return id != null && id.equals(owner) ? employee(id) : null;
    }

    private JsonObject profile(Employee e, JsonObject reply) {
        Punch last = lastPunch(e.id);
        return with(reply, "empid", e.id, "email", e.email, "name", e.name, "photo", str(e.photo), "jop_title", e.title,
                "punch_status", last != null && last.in ? "in" : "out",
                "punch_time", last == null ? "" : last.time.format(STAMP));
    }

    private JsonObject changePassword(Employee me, Map<String, String> p) {
        if (!str(p.get("old_password")).equals(me.password)) return fail(400, "Old password is wrong");
        String fresh = str(p.get("new_password"));
        if (fresh.trim().isEmpty()) return fail(400, "New password is required");
        me.password = fresh;
        return obj("status", 200, "message", "Password changed", "message_title", "Password");
    }

    // ---------------------------------------------------------------- attendance

    private Punch lastPunch(int emp) {
        Punch last = null;
        for (Punch x : punches) if (x.emp == emp) last = x;
        return last;
    }

    private JsonObject punch(Employee me, boolean in, Map<String, String> p) {
        Punch last = lastPunch(me.id);
        boolean isIn = last != null && last.in;
        if (in && isIn) return fail(400, "You are already punched in");
        if (!in && !isIn) return fail(400, "You are not punched in");
        Punch x = new Punch(me.id, LocalDateTime.now(), in, str(p.get("lat")), str(p.get("long")), str(p.get("note")));
        punches.add(x);
        return profile(me, ok((in ? "Punched in at " : "Punched out at ") + x.time.format(HM)));
    }

    private JsonObject staffAttendance(Employee me, Map<String, String> p) {
        LocalDate day = parseDate(p.get("day"), '-');
        if (day == null) return fail(400, "Invalid day, expected yyyy-MM-dd");
        JsonArray list = new JsonArray();
        for (Employee e : seed.employees) {
            if (!Objects.equals(e.manager, me.id)) continue;
            List<Punch> ofDay = punches.stream().filter(x -> x.emp == e.id && x.time.toLocalDate().equals(day))
                    .sorted(Comparator.comparing(Punch::time)).toList();
            boolean onLeave = leaves.stream().anyMatch(l -> l.emp == e.id && !day.isBefore(l.from) && !day.isAfter(l.to));
            if (ofDay.isEmpty() && !onLeave) continue;
            list.add(attendanceItem(e, day, ofDay));
        }
        if (list.isEmpty()) return fail(404, "No attendance for this day");
        return with(ok(null), "attendance", list);
    }

    /** Worked time is the sum of in-to-out spans inside the day; a span still open counts up to now (or the day's end). */
    private JsonObject attendanceItem(Employee e, LocalDate day, List<Punch> ofDay) {
        LocalDateTime dayEnd = day.plusDays(1).atStartOfDay();
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime open = !ofDay.isEmpty() && !ofDay.get(0).in ? day.atStartOfDay() : null; // shift began the day before
        long minutes = 0;
        Punch firstIn = null, lastOut = null;
        for (Punch x : ofDay) {
            if (x.in) {
                if (firstIn == null) firstIn = x;
                if (open == null) open = x.time;
            } else {
                lastOut = x;
                if (open != null) minutes += Duration.between(open, x.time).toMinutes();
                open = null;
            }
        }
        boolean stillIn = open != null;
        if (stillIn) {
            LocalDateTime until = now.isBefore(dayEnd) ? now : dayEnd;
            if (until.isAfter(open)) minutes += Duration.between(open, until).toMinutes();
        }
        LocalTime start = LocalTime.parse(seed.work_day.start), end = LocalTime.parse(seed.work_day.end);
        String in = firstIn == null ? "-" : firstIn.time.format(HM);
        String out = lastOut == null ? "-" : lastOut.time.format(HM);
        String inColor = firstIn == null ? GREY : firstIn.time.toLocalTime().isAfter(start) ? RED : GREEN;
        String outColor = lastOut == null ? GREY : lastOut.time.toLocalTime().isBefore(end) ? RED : GREEN;
        String durationColor = minutes >= seed.work_day.hours * 60 ? GREEN : minutes > 0 ? ORANGE : GREY;
        String punchState = ofDay.isEmpty() ? "Absent" : stillIn ? "Punched In" : "Present";
        return obj("name", e.name, "title", e.title, "photo", str(e.photo),
                "duration", hm(minutes), "duration_color", durationColor,
                "attendance", obj("status", punchState, "in", in, "out", out, "duration", (int) minutes),
                "in", in, "in_color", inColor, "out", out, "out_color", outColor,
                "status", ofDay.isEmpty() ? "On Leave" : punchState);
    }

    // ---------------------------------------------------------------- leaves

    private double daysOf(int emp, int type, int year, boolean pending) {
        return leaves.stream().filter(l -> l.emp == emp && l.type == type && l.from.getYear() == year
                && (l.status == PENDING) == pending).mapToDouble(l -> l.days).sum();
    }

    /** Entitlement of the year minus taken minus pending. */
    private double balance(int emp, LeaveType t, int year) {
        return t.days_per_year - daysOf(emp, t.id, year, false) - daysOf(emp, t.id, year, true);
    }

    private JsonObject leaveForm(Employee me) {
        int year = LocalDate.now().getYear();
        JsonArray types = new JsonArray();
        for (LeaveType t : seed.leave_types) {
            JsonArray durations = new JsonArray();
            for (Option d : t.durations) durations.add(obj("id", d.id, "title", d.title));
            types.add(obj("id", t.id, "name", t.name, "balance", num(balance(me.id, t, year)), "duration", durations));
        }
        return with(ok(null), "leave_types", types);
    }

    private JsonObject applyLeave(Employee me, Map<String, String> p) {
        Integer typeId = intOrNull(p.get("leave_type"));
        LeaveType t = seed.leave_types.stream().filter(x -> typeId != null && x.id == typeId).findFirst().orElse(null);
        if (t == null) return fail(400, "Unknown leave type");
        LocalDate from = parseDate(p.get("from_date"), '-'), to = parseDate(p.get("to_date"), '-');
        if (from == null) return fail(400, "From date is missing or invalid");
        if (to == null) return fail(400, "To date is missing or invalid");
        if (from.isAfter(to)) return fail(400, "From date must not be after to date");
        Integer durationId = intOrNull(p.get("duration_data"));
        if (durationId == null || t.durations.stream().noneMatch(d -> d.id == durationId))
            return fail(400, "Choose a duration that " + t.name + " offers");
        long dayCount = ChronoUnit.DAYS.between(from, to) + 1;
        Leave l = new Leave();
        if (durationId == HOURS) {
            LocalTime ft = parseTime(p.get("from_time")), tt = parseTime(p.get("to_time"));
            if (ft == null || tt == null) return fail(400, "From and to times are required for a leave by hours");
            if (!ft.isBefore(tt)) return fail(400, "From time must be before to time");
            l.fromTime = ft;
            l.toTime = tt;
            l.hoursPerDay = Duration.between(ft, tt).toMinutes() / 60.0;
            l.days = l.hoursPerDay * dayCount / seed.work_day.hours;
        } else {
            l.hoursPerDay = seed.work_day.hours;
            l.days = dayCount;
        }
        double left = balance(me.id, t, from.getYear());
        if (l.days > left + 1e-9) return fail(400, "Not enough balance: " + num(left) + " days left");
        l.id = nextLeave++;
        l.emp = me.id;
        l.type = t.id;
        l.duration = durationId;
        l.status = PENDING;
        l.from = from;
        l.to = to;
        l.applied = LocalDate.now();
        l.comment = str(p.get("comment"));
        leaves.add(l);
        if (me.manager != null) {
            String text = me.name + " applied for " + t.name + " from " + from.format(DAY) + " to " + to.format(DAY);
            notices.add(new Notice(nextNotice++, me.manager, "leave", l.id, "apply", text, LocalDateTime.now()));
        }
        return ok("Leave request sent");
    }

    private JsonArray leavesOf(int emp) {
        JsonArray list = new JsonArray();
        for (int i = leaves.size() - 1; i >= 0; i--) if (leaves.get(i).emp == emp) list.add(leaveItem(leaves.get(i)));
        return list;
    }

    private JsonObject leaveItem(Leave l) {
        LeaveType t = seed.leave_types.stream().filter(x -> x.id == l.type).findFirst().orElseThrow();
        String statusName = seed.leave_statuses.stream().filter(s -> s.id == l.status).map(s -> s.name)
                .findFirst().orElse("Pending");
        JsonArray timing = new JsonArray();
        for (LocalDate d = l.from; !d.isAfter(l.to); d = d.plusDays(1)) {
            String time = l.byHours() ? l.fromTime.format(HM) + " - " + l.toTime.format(HM) : "";
            double days = l.byHours() ? l.hoursPerDay / seed.work_day.hours : 1;
            timing.add(obj("date", d.format(DAY), "time", time, "days", days, "hours", l.hoursPerDay));
        }
        long dayCount = ChronoUnit.DAYS.between(l.from, l.to) + 1;
        double left = Double.parseDouble(num(balance(l.emp, t, l.from.getYear())));
        return obj("id", l.id, "employee", employee(l.emp).name, "applied_on", l.applied.format(DAY),
                "leave_type_id", t.id, "leave_type_name", t.name,
                "leave_status_id", l.status, "leave_status_name", statusName,
                "leave_date", l.from.equals(l.to) ? l.from.format(DAY) : l.from.format(DAY) + " to " + l.to.format(DAY),
                "days", l.days, "hours", l.byHours() ? num(l.hoursPerDay * dayCount) : "",
                "timing", timing, "history", new JsonArray(),
                "entitlement", obj("title", t.name, "items", List.of(obj("title", "Balance", "value", left))));
    }

    private JsonObject staffLeaves(Employee me) {
        JsonArray groups = new JsonArray();
        for (Employee e : seed.employees) {
            if (!Objects.equals(e.manager, me.id)) continue;
            JsonArray own = leavesOf(e.id);
            if (!own.isEmpty()) groups.add(own);
        }
        return with(ok(null), "leaves", groups);
    }

    private JsonObject entitlements(Employee me) {
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        for (LeaveType t : seed.leave_types) {
            double taken = daysOf(me.id, t.id, today.getYear(), false);
            double pending = daysOf(me.id, t.id, today.getYear(), true);
            double accrued = BigDecimal.valueOf(t.days_per_year * today.getMonthValue() / 12.0 - taken)
                    .setScale(2, RoundingMode.HALF_UP).doubleValue();
            list.add(obj("label", t.name, "year", today.getYear(), "days", List.of(
                    obj("title", "Taken", "value", num(taken)),
                    obj("title", "Pending", "value", num(pending)),
                    obj("title", "Balance", "value", num(t.days_per_year - taken - pending)),
                    obj("title", "Accrued Balance", "value", num(accrued)))));
        }
        return with(ok(null), "entitlements", list);
    }

    private JsonObject notifications(Employee me) {
        JsonArray list = new JsonArray();
        for (int i = notices.size() - 1; i >= 0; i--) {
            Notice n = notices.get(i);
            if (n.to == me.id) list.add(obj("id", n.id, "entity", n.entity, "entity_id", n.entityId,
                    "action", n.action, "notification_data", n.data, "created", n.created.format(STAMP)));
        }
        if (list.isEmpty()) return fail(404, "No notifications");
        return with(ok(null), "notification", list);
    }

    // ---------------------------------------------------------------- timesheet

    private JsonObject timesheetLog(Employee me, Map<String, String> p) {
        LocalDate day = parseDay(p.get("day"));
        if (day == null) return fail(400, "Invalid day, expected yyyy/MM/dd");
        JsonArray list = new JsonArray();
        logs.values().stream().filter(x -> x.emp == me.id && x.day.equals(day))
                .sorted(Comparator.comparing((Log x) -> x.from).thenComparing(x -> x.id))
                .forEach(x -> list.add(logItem(x)));
        return with(ok(null), "log", list);
    }

    private JsonObject logItem(Log x) {
        String day = x.day.format(SLASH_DAY);
        String project = seed.projects.stream().filter(pr -> pr.id == x.project).map(pr -> pr.title).findFirst().orElse("");
        return obj("id", x.id, "day", day, "day_short", x.day.format(WEEKDAY),
                "from", day + " " + x.from.format(HM), "to", day + " " + x.to.format(HM),
                "hours", hm(Duration.between(x.from, x.to).toMinutes()),
                "description", x.description, "project_name", project, "project_id", x.project);
    }

    /** The caller's entry named by log_id; null when missing (saveLog then answers 404). */
    private Log ownLog(Employee me, Map<String, String> p) {
        Integer id = intOrNull(p.get("log_id"));
        Log x = id == null ? null : logs.get(id);
        return x != null && x.emp == me.id ? x : null;
    }

    /** Adds an entry, or (edit) updates the caller's entry named by log_id; checks every part first. */
    private JsonObject saveLog(Employee me, Map<String, String> p, boolean edit) {
        Log existing = edit ? ownLog(me, p) : null;
        if (edit && existing == null) return fail(404, "Timesheet entry not found");
        LocalDate day = parseDay(p.get("day"));
        if (day == null) return fail(400, "Invalid day, expected yyyy/MM/dd");
        LocalTime from = parseTime(p.get("from")), to = parseTime(p.get("to"));
        if (from == null) return fail(400, "Invalid from time");
        if (to == null) return fail(400, "Invalid to time");
        if (!from.isBefore(to)) return fail(400, "From time must be before to time");
        String description = str(p.get("description")).trim();
        if (description.isEmpty()) return fail(400, "Description is required");
        Integer projectId = intOrNull(p.get("project"));
        if (projectId == null || seed.projects.stream().noneMatch(pr -> pr.id == projectId && pr.employees.contains(me.id)))
            return fail(400, "Project is not one of your projects");
        Log x = edit ? existing : new Log();
        if (!edit) {
            x.id = nextLog++;
            x.emp = me.id;
            logs.put(x.id, x);
        }
        x.day = day;
        x.from = from;
        x.to = to;
        x.description = description;
        x.project = projectId;
        return with(ok(edit ? "Timesheet updated" : "Timesheet saved"), "log_id", x.id);
    }

    private JsonObject deleteLog(Employee me, Map<String, String> p) {
        Log x = ownLog(me, p);
        if (x == null) return fail(404, "Timesheet entry not found");
        logs.remove(x.id);
        return with(ok("Timesheet deleted"), "log_id", x.id);
    }

    // ---------------------------------------------------------------- helpers

    private Employee employee(int id) {
        return seed.employees.stream().filter(e -> e.id == id).findFirst().orElse(null);
    }

    static String str(String s) {
        return s == null ? "" : s;
    }

    static Integer intOrNull(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** "yyyy-M-d" with or without padding (sep '-' or '/'); null when it is not a real date. */
    static LocalDate parseDate(String s, char sep) {
        if (s == null) return null;
        try {
            return LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern("uuuu" + sep + "M" + sep + "d")
                    .withResolverStyle(ResolverStyle.STRICT));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A timesheet day: "yyyy/MM/dd" (padding optional; "yyyy-MM-dd" is accepted too). */
    static LocalDate parseDay(String s) {
        return s == null ? null : parseDate(s.trim().replace('-', '/'), '/');
    }

    /** "H:m", "H:m:s", "HH:mm" or "<day> HH:mm"; null when empty or not a time. */
    static LocalTime parseTime(String s) {
        if (s == null || s.isBlank()) return null;
        String t = s.trim();
        t = t.substring(t.lastIndexOf(' ') + 1);
        String[] f = t.split(":");
        if (f.length < 2 || f.length > 3) return null;
        try {
            return LocalTime.of(Integer.parseInt(f[0]), Integer.parseInt(f[1]), f.length == 3 ? Integer.parseInt(f[2]) : 0);
        } catch (NumberFormatException | DateTimeException e) {
            return null;
        }
    }

    /** A number without a trailing ".0": 21 -> "21", 20.5 -> "20.5" (at most 4 decimals). */
    static String num(double v) {
        BigDecimal b = BigDecimal.valueOf(v).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros();
        return b.signum() == 0 ? "0" : b.toPlainString();
    }

    /** Minutes as "H:mm". */
    static String hm(long minutes) {
        return String.format("%d:%02d", minutes / 60, minutes % 60);
    }

    // ---------------------------------------------------------------- JSON

    /** Adds key/value pairs to o and returns it. */
    static JsonObject with(JsonObject o, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        return o;
    }

    static JsonObject obj(Object... keysAndValues) {
        return with(new JsonObject(), keysAndValues);
    }

    static JsonObject ok(String message) {
        return message == null ? obj("status", 200) : obj("status", 200, "message", message);
    }

    static JsonObject fail(int status, String message) {
        return obj("status", status, "message", message, "message_title", "Error");
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement j) return j;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(json(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }
}
