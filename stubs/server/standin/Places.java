// Stands in for the bank's branch and ATM locator: the bank's places (branches and ATMs, each with its
// position, address, opening hours a weekday and services), found within a radius (km) of a position and
// of the types asked for.
package standin;

import static standin.StandInServer.arr;
import static standin.StandInServer.obj;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer.Fail;
import standin.StandInServer.Req;
import standin.StandInServer.Res;

final class Places {
    private final List<JsonObject> places = new ArrayList<>();

    Places() {
        places.add(place("branch-1", "Central Station branch", "branch", 52.3784, 4.9009, "Stationsplein 12", "1012 AB",
                weekdays("09:00", "17:00"), List.of("Cash deposit", "Mortgage advice")));
        places.add(place("atm-1", "Dam Square ATM", "atm", 52.3731, 4.8926, "Dam 1", "1012 JS",
                allWeek("00:00", "23:59"), List.of("Cash withdrawal")));
        places.add(place("branch-2", "Oosterdok branch", "branch", 52.3752, 4.9180, "Oosterdokskade 5", "1011 AD",
                weekdays("10:00", "16:00"), List.of("Cash deposit")));
        places.add(place("branch-3", "Utrecht Neude branch", "branch", 52.0929, 5.1201, "Neude 11", "3512 AE",
                weekdays("09:00", "17:00"), List.of("Mortgage advice")));
    }

    /** Answers the locator's call, or null for any other path. */
    Res handle(Req r) {
        if (r.at("GET", "/client-api/v2/places$") == null) return null;
        double latitude = number(r, "latitude"), longitude = number(r, "longitude"), radius = number(r, "radius");
        List<String> types = r.q("types") == null || r.q("types").isBlank() ? null : Arrays.asList(r.q("types").split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : places) {
            if (types != null && !types.contains(p.get("placeType").getAsString())) continue;
            double km = distanceKm(latitude, longitude, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble());
            if (km <= radius) found.add(p);
        }
        found.sort((a, b) -> Double.compare(
                distanceKm(latitude, longitude, a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble()),
                distanceKm(latitude, longitude, b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble())));
        return Res.ok(arr(found));
    }

    private static double number(Req r, String name) {
        try {
            return Double.parseDouble(r.q(name));
        } catch (NullPointerException | NumberFormatException e) {
            throw Fail.bad(name + " must be a number");
        }
    }

    /** Great-circle distance between two positions, in km. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject place(String id, String name, String type, double lat, double lon, String street, String postalCode,
                                    List<JsonObject> hours, List<String> services) {
        return obj("id", id, "name", name, "placeType", type, "latitude", lat, "longitude", lon,
                "address", obj("addressLine1", street, "postalCode", postalCode, "country", "NL"),
                "hours", hours, "services", services);
    }

    /** Monday (1) to Friday (5); Sunday is 7. */
    private static List<JsonObject> weekdays(String open, String close) {
        List<JsonObject> hours = new ArrayList<>();
        for (int day = 1; day <= 5; day++) hours.add(obj("day", day, "open", open, "close", close));
        return hours;
    }

    private static List<JsonObject> allWeek(String open, String close) {
        List<JsonObject> hours = new ArrayList<>();
        for (int day = 1; day <= 7; day++) hours.add(obj("day", day, "open", open, "close", close));
        return hours;
    }
}
