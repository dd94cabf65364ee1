/*
 * Part of the ArcGIS Runtime stand-in (no counterpart in the real library): the map services that
 * the stand-in holds, their sublayers and their polygon features, read from the small list in
 * stubs/lib/com/esri/mapservices.txt. A service is named by its address after the host, so any
 * host (the real one or the OA server stand-in's) reaches the same service.
 */
package com.esri.core.map;

import com.esri.android.map.ags.ArcGISLayerInfo;
import com.esri.core.geometry.Polygon;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapServices {

    static final Path LIST = Paths.get("stubs", "lib", "com", "esri", "mapservices.txt");

    /** Per service: its layers in id order, and per layer id its features. */
    private static Map<String, List<String[]>> layers;
    private static Map<String, Map<Integer, List<Graphic>>> features;

    private MapServices() {
    }

    /** The sublayers of the service at url (id and name), none when the stand-in holds no such service. */
    public static synchronized ArcGISLayerInfo[] layers(String url) {
        load();
        List<String[]> list = layers.get(service(url));
        ArcGISLayerInfo[] out = new ArcGISLayerInfo[list == null ? 0 : list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new ArcGISLayerInfo(Integer.parseInt(list.get(i)[0]), list.get(i)[1]);
        }
        return out;
    }

    /** The features of the sublayer at url (the service's address and /id), none when there is none. */
    public static synchronized List<Graphic> features(String url) {
        load();
        int slash = url.lastIndexOf('/');
        Map<Integer, List<Graphic>> byLayer = slash < 0 ? null : features.get(service(url.substring(0, slash)));
        String id = slash < 0 ? "" : url.substring(slash + 1);
        if (byLayer == null || !id.matches("\\d+") || !byLayer.containsKey(Integer.parseInt(id))) {
            return new ArrayList<>();
        }
        return byLayer.get(Integer.parseInt(id));
    }

    private static String service(String url) {
        return url.replaceFirst("^[a-zA-Z]+://[^/]+/", "").replaceAll("/+$", "");
    }

    private static void load() {
        if (layers != null) {
            return;
        }
        layers = new HashMap<>();
        features = new HashMap<>();
        List<String> lines = new ArrayList<>();
        try {
            if (Files.isRegularFile(LIST)) {
                lines = Files.readAllLines(LIST, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            lines = new ArrayList<>();
        }
        String service = null;
        for (String line : lines) {
            String[] f = line.trim().split("\\s+");
            if (f[0].equals("service") && f.length == 2) {
                service = f[1];
                layers.put(service, new ArrayList<String[]>());
                features.put(service, new LinkedHashMap<Integer, List<Graphic>>());
            } else if (f[0].equals("layer") && f.length == 3 && service != null) {
                layers.get(service).add(new String[]{f[1], f[2]});
            } else if (f[0].equals("feature") && f.length >= 9 && service != null) {
                Polygon polygon = new Polygon();
                polygon.startPath(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
                for (int i = 5; i + 1 < f.length; i += 2) {
                    polygon.lineTo(Double.parseDouble(f[i]), Double.parseDouble(f[i + 1]));
                }
                Map<String, Object> attributes = new HashMap<>();
                attributes.put("TxtCode", f[2]);
                Integer layer = Integer.valueOf(f[1]);
                if (!features.get(service).containsKey(layer)) {
                    features.get(service).put(layer, new ArrayList<Graphic>());
                }
                features.get(service).get(layer).add(new Graphic(polygon, null, attributes));
            }
        }
    }
}
