// Stand-in for the app's server: the seed data it ships (server/seed.json on the class path) and
// the distance rule its look-ups use.
package server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

final class Seed {

    List<City> cities;
    List<Place> places;
    List<Shop> shops;
    List<SkillGroup> skills;
    List<Category> categories;
    List<Item> items;
    List<OrderSeed> orders;
    List<String> times;
    /** 1 when workers must pass real-name certification before taking orders. */
    int certific;

    static Seed load() {
        try (Reader in = new InputStreamReader(Seed.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("server/seed.json is missing from the class path", e);
        }
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    City nearestCity(double lat, double lng) {
        City best = null;
        for (City c : cities) {
            if (best == null || km(lat, lng, c.lat, c.lng) < km(lat, lng, best.lat, best.lng)) {
                best = c;
            }
        }
        return best;
    }

    Shop shop(int id) {
        for (Shop s : shops) {
            if (s.id == id) return s;
        }
        return null;
    }

    Item item(int id) {
        for (Item i : items) {
            if (i.id == id) return i;
        }
        return null;
    }

    /** The item that sells the price type with this id. */
    Item itemOfType(int typeId) {
        for (Item i : items) {
            for (ItemType t : i.types) {
                if (t.id == typeId) return i;
            }
        }
        return null;
    }

    Category category(int id) {
        for (Category c : categories) {
            if (c.id == id) return c;
        }
        return null;
    }

    /** The top category that holds the sub-category with this id. */
    Category categoryOf(int childId) {
        for (Category c : categories) {
            for (Named n : c.children) {
                if (n.id == childId) return c;
            }
        }
        return null;
    }

    Named role(int id) {
        for (SkillGroup g : skills) {
            for (Named r : g.role) {
                if (r.id == id) return r;
            }
        }
        return null;
    }

    static final class City {
        int code;
        String name, short_name, pinyin, first_letter, province;
        double lat, lng;
        boolean hot;
    }

    static final class Place {
        String name, address, province, city, district;
        double lat, lng;
    }

    static final class Shop {
        int id, ordercount, comment, workers;
        String name, companyname, companydesc, phone, invitecode, license;
        double lat, lng;
    }

    static final class Named {
        int id;
        String name;
    }

    static final class SkillGroup {
        int id;
        String name;
        List<Named> role;
    }

    static final class Category {
        int id;
        String name, category_img;
        List<Named> children;
    }

    static final class Item {
        int id, classify;
        String name;
        List<String> covers;
        List<ItemType> types;
    }

    static final class ItemType {
        int id, num;
        double money;
        String unit;
    }

    static final class OrderSeed {
        String username, phone, address, ordertime;
        double lat, lng, worker_commission;
        int shopid, itemtypeid, day, status, servicestatus;
    }
}
