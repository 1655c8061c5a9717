// Stand-in for the app's Connect Care APIs: eligibility, member details, coaches and their free times, appointments and notes.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Seed: "careMembers" (ConnectCareDetailsInformation with "uuid" = the user's drarirel_id, its
 * "eligibility" (ConnectCareEligibleInfo) and "coach_id"), "coaches" (ConnectCareCoach with
 * "featured" and "availability": {"days": ["MONDAY", ...], "times": ["09:00", ...],
 * "durationMinutes": 30}, times in UTC). The user's appointments and notes are records of
 * "appointments" and "careNotes". A member's UUID in the path must be the signed-in user's.
 */
final class CareRoutes {

    private static final DateTimeFormatter UTC_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    /**
     * A free time as the app's "yyyy-MM-dd'T'HH:mm:ssZZZZZ" reads it both on a device and on the
     * JVM: with a "+0000" offset (the JVM's SimpleDateFormat takes neither "Z" nor "+00:00" there).
     */
    private static final DateTimeFormatter OFFSET_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    /** A requested start: with an offset "Z", "+00:00" or "+0000". */
    private static final DateTimeFormatter ANY_OFFSET_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX]");

    private CareRoutes() {
    }

    static void register(BackendServer s) {
        String member = "connected-care-member/v1/";
        s.route("GET", "connected-care-member/v3/isEligibleByUUID/{uuid}", c -> {
            JsonObject record = member(c);
            JsonObject out = record != null && record.has("eligibility") ? record.getAsJsonObject("eligibility").deepCopy()
                    : new JsonObject();
            out.addProperty("member_UUID", c.var("uuid"));
            return out;
        });
        s.route("GET", member + "memberbyUUID/{uuid}", c -> details(requireMember(c)));
        s.route("PUT", member + "memberbyUUID/{uuid}", c -> {
            JsonObject record = requireMember(c);
            merge(record, c.object());
            return details(record);
        });
        s.route("PUT", member + "onboarding/{uuid}", c -> {
            JsonObject record = requireMember(c);
            JsonObject body = c.object();
            merge(record, body);
            record.addProperty("onboarded_at", Store.now());
            return body;
        });
        s.route("PUT", member + "member/{uuid}/optout/DIA", c -> {
            JsonObject record = requireMember(c);
            record.addProperty("status", "OPTED_OUT");
            record.addProperty("is_active", false);
            return null;
        });
        s.route("GET", member + "coachMemberAssociation/{uuid}", c -> association(c, requireMember(c)));
        s.route("POST", member + "coachMemberAssociation/{uuid}", c -> {
            JsonObject record = requireMember(c);
            // A member who finished the onboarding without a coach gets the featured one and is enrolled.
            JsonObject featured = c.store.find("coaches", "featured", "true");
            if (!record.has("coach_id") && featured != null) {
                record.add("coach_id", featured.get("id"));
            }
            record.addProperty("is_assigned", record.has("coach_id"));
            JsonObject ccfy = Store.child(Store.child(record, "eligibility"), "ccfy");
            ccfy.addProperty("enrolled", true);
            ccfy.addProperty("ccfy_status", "ENROLLED");
            return association(c, record);
        });
        s.route("POST", member + "coachAssignment/{uuid}", c -> {
            JsonObject record = member(c);
            int coachId = Store.integer(c.object(), "coach_id", -1);
            if (c.store.byId("coaches", coachId) == null) {
                throw Reply.error(404, "Coach not found");
            }
            if (record == null) {
                // A member without a care record gets one, enrolled in the programme the app
                // assigns coaches for (human performance, "HP").
                record = new JsonObject();
                record.addProperty("uuid", c.var("uuid"));
                record.addProperty("status", "ACTIVE");
                record.addProperty("is_active", true);
                JsonObject hp = Store.child(Store.child(record, "eligibility"), "human_performance");
                hp.addProperty("eligible", true);
                hp.addProperty("enrolled", true);
                hp.addProperty("hp_status", "ENROLLED");
                hp.addProperty("enrollment_date", Store.today());
                c.store.insert("careMembers", record);
            }
            record.addProperty("coach_id", coachId);
            record.addProperty("is_assigned", true);
            JsonObject eligibility = Store.child(record, "eligibility");
            for (String program : new String[]{"ccfy", "human_performance"}) {
                if (eligibility.has(program) && eligibility.get(program).isJsonObject()) {
                    eligibility.getAsJsonObject(program).addProperty("assigned_coach_id", String.valueOf(coachId));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("assignment_status", "successful");
            return out;
        });
        s.route("POST", member + "memberActivity", c -> {
            c.store.own("careTracking", c.user, c.object());
            return null;
        });
        s.route("GET", member + "memberNoteByUUID/{uuid}", c -> {
            requireMember(c);
            String appointment = c.query("appointment_id");
            List<JsonObject> notes = new ArrayList<>();
            for (JsonObject note : c.store.owned("careNotes", c.user)) {
                if (appointment == null || appointment.equals(Store.str(note, "appointmentId"))) {
                    notes.add(note(note));
                }
            }
            return Store.array(notes);
        });
        s.route("POST", member + "memberNoteByUUID/{uuid}/{appointmentId}", c -> {
            requireMember(c);
            JsonObject appointment = appointment(c, c.var("appointmentId"));
            JsonObject note = c.object();
            note.remove("content_id");
            note.addProperty("id", c.store.nextId("careNotes"));
            note.addProperty("content_id", note.get("id").getAsInt());
            note.addProperty("appointmentId", Store.integer(appointment, "id", 0));
            note.add("appointment_date", appointment.get("date"));
            c.store.own("careNotes", c.user, note);
            return note(note);
        });
        s.route("PUT", member + "memberNoteByUUID/{uuid}/{noteId}", c -> {
            JsonObject note = requireNote(c);
            for (Map.Entry<String, JsonElement> e : c.object().entrySet()) {
                if (!e.getKey().equals("content_id") && !e.getKey().equals("id")) {
                    note.add(e.getKey(), e.getValue());
                }
            }
            return note(note);
        });
        s.route("DELETE", member + "memberNoteByUUID/{uuid}/{noteId}", c -> {
            c.store.remove("careNotes", requireNote(c));
            return null;
        });

        String coaching = "connected-care-coaching/v1/";
        s.route("GET", coaching + "coach", c -> {
            List<JsonObject> coaches = c.store.all("coaches");
            List<JsonObject> featured = new ArrayList<>();
            for (JsonObject coach : coaches) {
                if (!"true".equals(c.query("include_featured")) || Store.bool(coach, "featured")) {
                    featured.add(coach(coach));
                }
            }
            int limit = c.intQuery("limit", featured.size());
            return Store.array(featured.subList(0, Math.min(limit, featured.size())));
        });
        s.route("GET", coaching + "coach/{id}", c -> coach(requireCoach(c, c.intVar("id"))));

        String scheduling = "connected-care-scheduling/v1/";
        s.route("GET", scheduling + "coachAvailabilityByDate/{coachId}", c -> {
            JsonObject coach = requireCoach(c, c.intVar("coachId"));
            String month = c.query("month");
            YearMonth ym = month == null || month.length() < 7 ? YearMonth.now() : YearMonth.parse(month.substring(0, 7));
            JsonArray out = new JsonArray();
            for (LocalDate day = ym.atDay(1); !day.isAfter(ym.atEndOfMonth()); day = day.plusDays(1)) {
                if (!freeTimes(c, coach, day).isEmpty()) {
                    JsonObject date = new JsonObject();
                    date.addProperty("date", day.toString());
                    out.add(date);
                }
            }
            return out;
        });
        s.route("GET", scheduling + "coachAvailabilityByTime/{coachId}", c -> {
            JsonObject coach = requireCoach(c, c.intVar("coachId"));
            String date = c.query("date");
            JsonArray out = new JsonArray();
            if (date == null) {
                return out;
            }
            for (LocalDateTime time : freeTimes(c, coach, LocalDate.parse(Store.day(date)))) {
                JsonObject slot = new JsonObject();
                slot.addProperty("time", time.atOffset(ZoneOffset.UTC).format(OFFSET_TIME));
                out.add(slot);
            }
            return out;
        });
        s.route("GET", scheduling + "appointment", c -> {
            String from = c.query("start_date");
            String to = c.query("end_date");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : c.store.owned("appointments", c.user)) {
                // Cancelled appointments are no longer listed.
                if (Store.bool(a, "is_active") && ActivityRoutes.inRange(Store.str(a, "startTime"), from, to)) {
                    list.add(a);
                }
            }
            boolean descending = "desc".equalsIgnoreCase(c.query("order")) || "desc".equalsIgnoreCase(c.query("date_order_direction"));
            Comparator<JsonObject> byStart = Comparator.comparing(a -> String.valueOf(Store.str(a, "startTime")));
            list.sort(descending ? byStart.reversed() : byStart);
            int limit = c.intQuery("limit", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : list) {
                if (limit <= 0 || out.size() < limit) {
                    out.add(MemberRoutes.withoutOwner(a));
                }
            }
            return Store.array(out);
        });
        s.route("GET", scheduling + "appointment/{id}", c -> MemberRoutes.withoutOwner(appointment(c, c.var("id"))));
        s.route("GET", scheduling + "appointment/mostRecentAppointment/{uuid}", c -> {
            requireMember(c);
            JsonObject latest = null;
            String now = LocalDateTime.now(ZoneOffset.UTC).format(UTC_TIME);
            for (JsonObject a : c.store.owned("appointments", c.user)) {
                // The latest session that has begun; booked ones ahead are not yet "recent".
                if (Store.bool(a, "is_active") && Store.str(a, "startTime").compareTo(now) <= 0 && (latest == null
                        || Store.str(a, "startTime").compareTo(Store.str(latest, "startTime")) > 0)) {
                    latest = a;
                }
            }
            // Without one, an appointment without an id, which the app skips.
            return latest == null ? new JsonObject() : MemberRoutes.withoutOwner(latest);
        });
        s.route("POST", scheduling + "appointment", c -> {
            JsonObject appointment = c.object();
            appointment.remove("id");
            schedule(c, appointment, null);
            appointment.addProperty("status", "scheduled");
            appointment.addProperty("is_active", true);
            appointment.addProperty("acuity_appointment_id", c.store.nextId("appointments"));
            c.store.own("appointments", c.user, appointment);
            return MemberRoutes.withoutOwner(appointment);
        });
        s.route("PUT", scheduling + "appointment/{id}", c -> {
            JsonObject appointment = appointment(c, c.var("id"));
            JsonObject body = c.object();
            body.remove("id");
            schedule(c, body, appointment);
            merge(appointment, body);
            appointment.addProperty("status", "rescheduled");
            return MemberRoutes.withoutOwner(appointment);
        });
        s.route("DELETE", scheduling + "appointment/{id}", c -> {
            JsonObject appointment = appointment(c, c.var("id"));
            appointment.addProperty("status", "canceled");
            appointment.addProperty("is_active", false);
            return MemberRoutes.withoutOwner(appointment);
        });
        s.route("GET", scheduling + "meeting/{id}", c -> {
            JsonObject appointment = appointment(c, c.var("id"));
            JsonObject meeting = Store.child(appointment, "meeting");
            if (!meeting.has("guestLink")) {
                String room = UUID.randomUUID().toString();
                meeting.addProperty("guestLink", c.origin + "/meetings/" + room + "?role=guest");
                meeting.addProperty("hostLink", c.origin + "/meetings/" + room + "?role=host");
                meeting.addProperty("meetingOwnerType", c.query("ownerType"));
                meeting.addProperty("meetingOwnerId", c.query("ownerId"));
            }
            return meeting;
        });
    }

    // region members and coaches

    private static JsonObject member(Call c) {
        String uuid = c.var("uuid");
        if (uuid == null || !uuid.equalsIgnoreCase(Store.str(c.user, "drarirel_id"))) {
            throw Reply.error(403, "This member is not the signed-in user");
        }
        return c.store.find("careMembers", "uuid", uuid);
    }

    private static JsonObject requireMember(Call c) {
        JsonObject record = member(c);
        if (record == null) {
            throw Reply.error(404, "Member not found");
        }
        return record;
    }

    private static JsonObject details(JsonObject record) {
        JsonObject out = record.deepCopy();
        out.remove("eligibility");
        out.remove("coach_id");
        return out;
    }

    private static void merge(JsonObject target, JsonObject values) {
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            if (!e.getKey().equals("uuid") && !e.getKey().equals("eligibility")) {
                target.add(e.getKey(), e.getValue());
            }
        }
    }

    private static JsonObject association(Call c, JsonObject record) {
        if (!record.has("coach_id")) {
            throw Reply.error(404, "No coach assigned");
        }
        JsonObject out = new JsonObject();
        out.add("coach_id", record.get("coach_id"));
        JsonObject coach = c.store.byId("coaches", Store.integer(record, "coach_id", -1));
        if (coach != null) {
            out.add("coach", coach(coach));
        }
        return out;
    }

    private static JsonObject requireCoach(Call c, int id) {
        JsonObject coach = c.store.byId("coaches", id);
        if (coach == null) {
            throw Reply.error(404, "Coach not found");
        }
        return coach;
    }

    private static JsonObject coach(JsonObject coach) {
        JsonObject out = coach.deepCopy();
        out.remove("availability");
        out.remove("featured");
        return out;
    }

    // endregion

    // region scheduling

    /** The coach's slots on the day that are still ahead and not taken by any active appointment. */
    private static List<LocalDateTime> freeTimes(Call c, JsonObject coach, LocalDate day) {
        List<LocalDateTime> out = new ArrayList<>();
        JsonObject availability = coach.getAsJsonObject("availability");
        if (availability == null || !Points.array(availability, "days").contains(
                new com.google.gson.JsonPrimitive(day.getDayOfWeek().name()))) {
            return out;
        }
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        for (JsonElement t : Points.array(availability, "times")) {
            LocalDateTime slot = LocalDateTime.of(day, LocalTime.parse(t.getAsString()));
            if (slot.isAfter(now) && !taken(c, Store.integer(coach, "id", 0), slot, null)) {
                out.add(slot);
            }
        }
        return out;
    }

    private static boolean taken(Call c, int coachId, LocalDateTime slot, JsonObject except) {
        String start = slot.format(UTC_TIME);
        for (JsonObject a : c.store.all("appointments")) {
            if (a != except && Store.bool(a, "is_active") && start.equals(Store.str(a, "startTime"))
                    && coachId == Store.integer(a, "coachId", -1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills date, start and end (UTC) and the coach from the request's "startTime" and coach
     * attendee; a time the coach does not offer or that is taken is refused.
     */
    private static void schedule(Call c, JsonObject appointment, JsonObject existing) {
        String startText = Store.str(appointment, "startTime");
        if (startText == null && existing != null) {
            return;
        }
        if (startText == null) {
            throw Reply.error(400, "startTime is required");
        }
        LocalDateTime start = java.time.OffsetDateTime.parse(startText.endsWith("Z") || startText.matches(".*[+-]\\d\\d:?\\d\\d$")
                ? startText : startText + "Z", ANY_OFFSET_TIME).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime();
        int coachId = coachIdOf(c, appointment, existing);
        JsonObject coach = c.store.byId("coaches", coachId);
        if (coach == null) {
            throw Reply.error(404, "Coach not found");
        }
        JsonObject availability = coach.getAsJsonObject("availability");
        boolean offered = availability != null
                && Points.array(availability, "days").contains(new com.google.gson.JsonPrimitive(start.getDayOfWeek().name()))
                && Points.array(availability, "times").contains(new com.google.gson.JsonPrimitive(start.toLocalTime().toString()));
        if (!offered || taken(c, coachId, start, existing)) {
            throw Reply.error(409, "This time is not available");
        }
        int minutes = Store.integer(appointment, "duration", Store.integer(availability, "durationMinutes", 30));
        appointment.addProperty("coachId", coachId);
        appointment.addProperty("date", start.toLocalDate().toString());
        appointment.addProperty("startTime", start.format(UTC_TIME));
        appointment.addProperty("endTime", start.plusMinutes(minutes > 0 ? minutes : 30).format(UTC_TIME));
    }

    /** The coach attendee's id, else the member's assigned coach. */
    private static int coachIdOf(Call c, JsonObject appointment, JsonObject existing) {
        for (JsonElement e : Points.array(appointment, "attendees")) {
            JsonObject attendee = e.getAsJsonObject();
            if ("COACH".equalsIgnoreCase(Store.str(attendee, "type"))) {
                return Store.integer(attendee, "id", -1);
            }
        }
        if (existing != null && existing.has("coachId")) {
            return Store.integer(existing, "coachId", -1);
        }
        JsonObject record = c.store.find("careMembers", "uuid", Store.str(c.user, "drarirel_id"));
        return Store.integer(record, "coach_id", -1);
    }

    private static JsonObject appointment(Call c, String id) {
        JsonObject appointment = c.store.ownedById("appointments", c.user, id);
        if (appointment == null) {
            throw Reply.error(404, "Appointment not found");
        }
        return appointment;
    }

    private static JsonObject requireNote(Call c) {
        requireMember(c);
        JsonObject note = c.store.ownedById("careNotes", c.user, c.var("noteId"));
        if (note == null) {
            throw Reply.error(404, "Note not found");
        }
        return note;
    }

    private static JsonObject note(JsonObject note) {
        JsonObject out = MemberRoutes.withoutOwner(note);
        out.remove("id");
        out.remove("appointmentId");
        return out;
    }

    // endregion

}
