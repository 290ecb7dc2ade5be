/*
 * STAND-IN for the company's web API (the server behind Helper/Constant.BASEURL), which can't be
 * had here. A small HTTP server on 127.0.0.1 that serves, under /api/, every call of
 * Network/MyWebService with the query parameters, Authorization header and JSON bodies that
 * Network/AppRepository sends, and answers in the JSON keys that the app's models read. It works on
 * the data set in stubs/data/webapi-data.json (or the file that the system property webapi.data
 * names), held in memory while it runs.
 *
 * Run alone: java -cp ... com.weltenix.webapi.WebApiStandIn [port]. Once started it puts its
 * address into the system property webapi.url, which the host sets as Constant.BASEURL.
 */
package com.weltenix.webapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WebApiStandIn {
    public static final String DEFAULT_DATA = "stubs/data/webapi-data.json";

    static class User {
        String EmailID, Mobile, Password, UserName, APIKEY, DefaultAccessGroupCode, DefaultCustomerCode, iCompanyID, UserType, LastLoginOn;
        int UniqueID;
        int SessionID;
    }

    static class Transport {
        String CustomerCode, AccountTransportId, TransportName;
        Integer iCompanyID, IsDefault;
    }

    static class Box {
        int BoxNo;
        String FreeZerType;
    }

    static class Line {
        int OrderUniqueID;
        String BookCode, BookName, DisplayAuthorName, UnitType, ExpiryDate, GoodForDays, QtyUOM, WeightUOM;
        int BookQuantity, Scanned;
        double ItemWeight, ScannedWeight, Price;
        boolean Closed;
    }

    static class Order {
        int TransactionIDOrd, OrderNo;
        Integer DayOffset, OpenedBy;
        String OrderDocNo, OrderDocDate, CustomerName, BillToAccountID, ShiptoAccountID, ShipToName, FinancialPeriod, TransportAccountID, IsFinalInvoice;
        boolean Completed;
        List<Box> Boxes = new ArrayList<>();
        List<Line> lines = new ArrayList<>();
    }

    static class Scan {
        int RowID, OrderID, OrderNo, BoxNo, ScannedQty, LineID;
        float ScannedWeight;
        String UnitType, ExpiryDate, ScannedTime, ScannedUserID, EntryType, BookCode, BookName, QtyUOM, WeightUOM, Deleted = "N", DeletedMsg;
    }

    static class Data {
        List<User> users = new ArrayList<>();
        List<Transport> transports = new ArrayList<>();
        List<JsonObject> packagingItems = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Scan> scans = new ArrayList<>();
    }

    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat STAMP = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final AtomicInteger sessionCounter = new AtomicInteger(40000);
    private HttpServer server;
    private Data data;

    /** Starts on 127.0.0.1 at the given port (0: a free one) with the given data file. */
    public static WebApiStandIn start(int port, String dataFile) throws IOException {
        WebApiStandIn standIn = new WebApiStandIn();
        standIn.load(dataFile);
        standIn.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        standIn.server.createContext("/api/", standIn::handle);
        standIn.server.start();
        System.setProperty("webapi.url", standIn.url());
        return standIn;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        WebApiStandIn standIn = start(port, System.getProperty("webapi.data", DEFAULT_DATA));
        System.out.println("Web API stand-in at " + standIn.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** Replaces everything held in memory with the data file's contents. */
    public synchronized void load(String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        for (Order order : data.orders) {
            if (order.OrderDocDate == null) {
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_MONTH, order.DayOffset == null ? 0 : order.DayOffset);
                order.OrderDocDate = DAY.format(day.getTime()) + "T09:00:00";
            }
            for (Line line : order.lines) {
                if (line.BookQuantity > 0) {
                    line.ScannedWeight = line.ItemWeight * line.Scanned / line.BookQuantity;
                }
            }
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        JsonObject body = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        User user = authorised(exchange.getRequestHeaders().getFirst("Authorization"));
        Object answer;
        if (call.equals("CustomerLogin")) {
            answer = login(query);
        } else if (call.equals("ValidateUser")) {
            answer = validateUser(query);
        } else if (call.equals("CheckSession")) {
            answer = checkSession(user, query);
        } else if (user == null) {
            answer = wrap("failed", "Not authorised", new JsonArray());
        } else {
            answer = dispatch(call, user, body);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(String call, User user, JsonObject body) {
        switch (call) {
            case "GetDespatchOrderList":
                return orderList(body);
            case "GetDespatchOrderDetailList":
                return orderLines(body);
            case "InsertTransactionDispatch":
                return insertScan(body);
            case "GetPackagingItems":
                return wrap("success", "", gson.toJsonTree(data.packagingItems).getAsJsonArray());
            case "UpdatePackingDetails":
                return updatePacking(body);
            case "GetCustomerTransportData":
                return customerTransports(body);
            case "DespatchOrderComplete":
                return completeOrder(body);
            case "CommonDataFromDB":
                return commonData(user, body);
            case "OrderScannedItemLogList":
                return scanLog(body);
            default:
                return null;
        }
    }

    // ---- users and sessions

    private User authorised(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String pair = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.ISO_8859_1);
        for (User user : data.users) {
            if (pair.equals(user.UniqueID + ":" + user.APIKEY)) {
                return user;
            }
        }
        return null;
    }

    private User findUser(String emailOrMobile) {
        for (User user : data.users) {
            if (user.EmailID.equalsIgnoreCase(emailOrMobile) || user.Mobile.equals(emailOrMobile)) {
                return user;
            }
        }
        return null;
    }

    private JsonArray login(Map<String, String> query) {
        User user = findUser(query.getOrDefault("EmailID", ""));
        JsonObject row = new JsonObject();
        if (user == null || !user.Password.equals(query.get("Password"))) {
            row.addProperty("Result", "Failed");
            return single(row);
        }
        String lastLogin = user.LastLoginOn == null ? "" : user.LastLoginOn;
        user.LastLoginOn = STAMP.format(new Date());
        user.SessionID = sessionCounter.incrementAndGet();
        row.addProperty("Result", "Success");
        row.addProperty("EmailID", user.EmailID);
        row.addProperty("UserName", user.UserName);
        row.addProperty("Mobile", user.Mobile);
        row.addProperty("InActive", false);
        row.addProperty("SessionID", user.SessionID);
        row.addProperty("APIKEY", user.APIKEY);
        row.addProperty("DefaultAccessGroupCode", user.DefaultAccessGroupCode);
        row.addProperty("DefaultCustomerCode", user.DefaultCustomerCode);
        row.addProperty("iCompanyID", user.iCompanyID);
        row.addProperty("UniqueID", user.UniqueID);
        row.addProperty("VerifiedMobileNo", true);
        row.addProperty("VerifiedEmailID", true);
        row.addProperty("LastLoginOn", lastLogin);
        row.addProperty("UserType", user.UserType);
        return single(row);
    }

    private JsonArray checkSession(User user, Map<String, String> query) {
        JsonObject row = new JsonObject();
        boolean valid = user != null && String.valueOf(user.UniqueID).equals(query.get("UniqueID"))
                && user.SessionID != 0 && String.valueOf(user.SessionID).equals(query.get("SessionID"));
        row.addProperty("Result", valid ? "Success" : "Invalid Session");
        if (valid) {
            row.addProperty("SessionID", user.SessionID);
            row.addProperty("UniqueID", user.UniqueID);
        }
        return single(row);
    }

    private JsonArray validateUser(Map<String, String> query) {
        JsonObject row = new JsonObject();
        if (!"ResetPasswordUsingOLDPass".equals(query.get("ActionType"))) {
            row.addProperty("Result", "Failed");
            row.addProperty("ShowMessage", "Unknown action " + query.get("ActionType"));
            return single(row);
        }
        User user = findUser(query.getOrDefault("EmailID", ""));
        if (user == null || !user.Password.equals(query.get("OldPassword"))) {
            row.addProperty("Result", "Failed");
            row.addProperty("ShowMessage", "Email or old password is wrong");
        } else {
            user.Password = query.get("Password");
            row.addProperty("Result", "Success");
            row.addProperty("ShowMessage", "Password changed");
        }
        return single(row);
    }

    // ---- orders and their lines

    private Order findOrder(String transactionId) {
        for (Order order : data.orders) {
            if (String.valueOf(order.TransactionIDOrd).equals(transactionId)) {
                return order;
            }
        }
        return null;
    }

    private static boolean lineDone(Line line) {
        return line.Closed || line.Scanned >= line.BookQuantity;
    }

    private static boolean fullyScanned(Order order) {
        if (order.Completed) {
            return true;
        }
        for (Line line : order.lines) {
            if (!lineDone(line)) {
                return false;
            }
        }
        return true;
    }

    private static int currentBox(Order order) {
        int box = 1;
        for (Box closed : order.Boxes) {
            box = Math.max(box, closed.BoxNo + 1);
        }
        return box;
    }

    private String transportName(String accountTransportId) {
        for (Transport transport : data.transports) {
            if (transport.AccountTransportId.equals(accountTransportId)) {
                return transport.TransportName;
            }
        }
        return "";
    }

    private JsonObject orderRow(Order order) {
        int total = 0, scanned = 0;
        for (Line line : order.lines) {
            total += line.BookQuantity;
            scanned += line.Scanned;
        }
        JsonObject row = new JsonObject();
        row.addProperty("TransactionIDOrd", order.TransactionIDOrd);
        row.addProperty("OrderNo", order.OrderNo);
        row.addProperty("OrderDocNo", order.OrderDocNo);
        row.addProperty("OrderDocDate", order.OrderDocDate);
        row.addProperty("DispatchDate", order.OrderDocDate);
        row.addProperty("CustomerName", order.CustomerName);
        row.addProperty("BillToAccountID", order.BillToAccountID);
        row.addProperty("ShiptoAccountID", order.ShiptoAccountID);
        row.addProperty("ShipToName", order.ShipToName);
        row.addProperty("FinancialPeriod", order.FinancialPeriod);
        row.addProperty("TransportAccountID", order.TransportAccountID);
        row.addProperty("TransportName", transportName(order.TransportAccountID));
        row.addProperty("IsFinalInvoice", order.IsFinalInvoice);
        row.addProperty("IsScannedCompleted", fullyScanned(order) ? "Y" : "N");
        row.addProperty("IsItemDespatch", scanned > 0 ? 1 : 0);
        row.addProperty("TotalQty", total);
        row.addProperty("scannedQty", String.valueOf(scanned));
        return row;
    }

    private JsonObject orderList(JsonObject body) {
        String from = text(body, "FromDate"), to = text(body, "ToDate");
        boolean includeScanned = "IncludeScannedOrder".equals(text(body, "strType"));
        JsonArray rows = new JsonArray();
        for (Order order : data.orders) {
            String day = order.OrderDocDate.substring(0, 10);
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0 && (includeScanned || !fullyScanned(order))) {
                rows.add(orderRow(order));
            }
        }
        return wrap("success", rows.size() == 0 ? "No orders on " + from : "", rows);
    }

    private JsonObject orderLines(JsonObject body) {
        Order order = findOrder(text(body, "TrnsID"));
        if (order == null) {
            return wrap("failed", "Order not found", new JsonArray());
        }
        boolean zeroPrice = false;
        for (Line line : order.lines) {
            zeroPrice |= line.Price == 0;
        }
        JsonArray rows = new JsonArray();
        for (Line line : order.lines) {
            JsonObject row = new JsonObject();
            row.addProperty("TransactionIDord", String.valueOf(order.TransactionIDOrd));
            row.addProperty("TransactionID", String.valueOf(order.TransactionIDOrd));
            row.addProperty("OrderNo", String.valueOf(order.OrderNo));
            row.addProperty("OrderUniqueID", String.valueOf(line.OrderUniqueID));
            row.addProperty("BookCode", line.BookCode);
            row.addProperty("BookName", line.BookName);
            row.addProperty("DisplayAuthorName", line.DisplayAuthorName);
            row.addProperty("BookQuantity", String.valueOf(line.BookQuantity));
            row.addProperty("ItemWeight", String.valueOf((float) line.ItemWeight));
            row.addProperty("ScannedBookQty", String.valueOf(line.Scanned));
            row.addProperty("ScannedWeight", String.valueOf((float) line.ScannedWeight));
            row.addProperty("UnitType", line.UnitType);
            row.addProperty("IsItemScanned", line.Closed ? "C" : line.Scanned >= line.BookQuantity ? "Y" : line.Scanned > 0 ? "P" : "N");
            row.addProperty("IsOrderCompleted", order.Completed ? "Y" : "N");
            row.addProperty("BoxNo", String.valueOf(currentBox(order)));
            row.addProperty("ExpiryDate", line.ExpiryDate);
            row.addProperty("GoodForDays", line.GoodForDays);
            row.addProperty("SUMIsFinalInvoice", Integer.parseInt(order.IsFinalInvoice));
            row.addProperty("SUMIsClosed", line.Closed ? "1" : "0");
            row.addProperty("IsOrderContainsZeroPriceItem", zeroPrice ? 1 : 0);
            row.addProperty("ShowMessage", zeroPrice ? "Order " + order.OrderNo + " holds items with a zero price. Complete it anyway?" : "");
            rows.add(row);
        }
        return wrap("success", "", rows);
    }

    private JsonObject insertScan(JsonObject body) {
        Order order = findOrder(text(body, "TransactionID"));
        String code = text(body, "ScannedCode");
        Line line = null;
        if (order != null) {
            for (Line candidate : order.lines) {
                if (candidate.DisplayAuthorName.equals(code)) {
                    line = candidate;
                }
            }
        }
        if (line == null) {
            return wrap("failed", "Item " + code + " is not in this order", new JsonArray());
        }
        int qty = Integer.parseInt(text(body, "Qty"));
        String weightText = text(body, "ItemnWeight");
        double weight = weightText.isEmpty() ? line.ItemWeight * qty / line.BookQuantity : Double.parseDouble(weightText);
        line.Scanned += qty;
        line.ScannedWeight += weight;
        Scan scan = new Scan();
        scan.RowID = data.scans.size() + 1;
        scan.OrderID = order.TransactionIDOrd;
        scan.OrderNo = order.OrderNo;
        scan.BoxNo = currentBox(order);
        scan.LineID = line.OrderUniqueID;
        scan.ScannedQty = qty;
        scan.ScannedWeight = (float) weight;
        scan.UnitType = line.UnitType;
        scan.ExpiryDate = text(body, "ExpiryDate").isEmpty() ? line.ExpiryDate : text(body, "ExpiryDate");
        scan.ScannedTime = STAMP.format(new Date());
        scan.ScannedUserID = text(body, "UserID");
        scan.EntryType = text(body, "EntryType");
        scan.BookCode = line.BookCode;
        scan.BookName = line.BookName;
        scan.QtyUOM = line.QtyUOM;
        scan.WeightUOM = line.WeightUOM;
        scan.DeletedMsg = "";
        data.scans.add(scan);
        JsonObject row = new JsonObject();
        row.addProperty("UniqueId", scan.RowID);
        row.addProperty("TransactionID", order.TransactionIDOrd);
        row.addProperty("OrderID", order.TransactionIDOrd);
        row.addProperty("TODUniqueID", line.OrderUniqueID);
        row.addProperty("IsOrderQtyCompleted", line.Scanned >= line.BookQuantity);
        return wrap("success", qty + " x " + line.BookCode + " added to box " + scan.BoxNo, single(row));
    }

    private JsonObject scanLog(JsonObject body) {
        Order order = findOrder(text(body, "OrderID"));
        JsonArray rows = new JsonArray();
        for (Scan scan : data.scans) {
            if (order != null && scan.OrderID == order.TransactionIDOrd) {
                JsonObject row = gson.toJsonTree(scan).getAsJsonObject();
                row.remove("LineID");
                row.addProperty("FreeZerType", boxType(order, scan.BoxNo));
                row.addProperty("Packaging", "Box " + scan.BoxNo);
                row.addProperty("IsFinalInvoice", Integer.parseInt(order.IsFinalInvoice));
                rows.add(row);
            }
        }
        return wrap("success", rows.size() == 0 ? "No scanned items" : "", rows);
    }

    private static String boxType(Order order, int boxNo) {
        for (Box box : order.Boxes) {
            if (box.BoxNo == boxNo) {
                return box.FreeZerType;
            }
        }
        return "Open";
    }

    // ---- boxes, transport, completion

    private JsonObject updatePacking(JsonObject body) {
        Order order = findOrder(text(body, "OrderID"));
        if (order == null) {
            return wrap("failed", "Order not found", new JsonArray());
        }
        int boxNo = Integer.parseInt(text(body, "BoxNo"));
        String type = text(body, "FreeZerType");
        Box existing = null;
        for (Box box : order.Boxes) {
            if (box.BoxNo == boxNo) {
                existing = box;
            }
        }
        String message;
        if ("UpdateFreeZertype".equals(text(body, "ActionType"))) {
            if (existing == null) {
                return wrap("failed", "Box " + boxNo + " is not closed yet", new JsonArray());
            }
            existing.FreeZerType = type;
            message = "Box " + boxNo + " changed to " + type;
        } else {
            if (existing != null) {
                return wrap("failed", "Box " + boxNo + " is already closed", new JsonArray());
            }
            Box box = new Box();
            box.BoxNo = boxNo;
            box.FreeZerType = type;
            order.Boxes.add(box);
            message = "Box " + boxNo + " closed as " + type;
        }
        JsonObject row = new JsonObject();
        row.addProperty("OrderID", order.TransactionIDOrd);
        row.addProperty("OrderUniqueID", 0);
        row.addProperty("BoxNo", boxNo);
        return wrap("success", message, single(row));
    }

    private JsonObject customerTransports(JsonObject body) {
        JsonArray rows = new JsonArray();
        for (Transport transport : data.transports) {
            if (transport.CustomerCode.equals(text(body, "CustomerCode"))) {
                rows.add(gson.toJsonTree(transport));
            }
        }
        return wrap("success", "", rows);
    }

    private JsonObject completeOrder(JsonObject body) {
        Order order = findOrder(text(body, "OrderID"));
        if (order == null) {
            return wrap("failed", "Order not found", new JsonArray());
        }
        order.Completed = true;
        return wrap("success", "Order " + order.OrderNo + " completed", new JsonArray());
    }

    private JsonObject commonData(User user, JsonObject body) {
        String action = text(body, "ActionType");
        String col1 = text(body, "Col1");
        if (action.equals("GetTransactionIDordByOrderNo")) {
            for (Order order : data.orders) {
                if (String.valueOf(order.OrderNo).equals(col1)) {
                    return wrap("success", "", single(orderRow(order)));
                }
            }
            return wrap("failed", "Order " + col1 + " not found", new JsonArray());
        }
        if (action.equals("DeleteScannedLogItem")) {
            return deleteScan(col1, text(body, "Col2"), text(body, "Col3"));
        }
        Order order = findOrder(col1);
        if (order == null) {
            return wrap("failed", "Order not found", new JsonArray());
        }
        switch (action) {
            case "checkOrderAlreadyOpen":
                if (order.OpenedBy != null && order.OpenedBy != user.UniqueID) {
                    return wrap("failed", "Order " + order.OrderNo + " is already open by " + userName(order.OpenedBy), new JsonArray());
                }
                order.OpenedBy = user.UniqueID;
                return wrap("success", "", new JsonArray());
            case "CloseOrderQty":
                for (Line line : order.lines) {
                    if (String.valueOf(line.OrderUniqueID).equals(text(body, "Col4"))) {
                        line.Closed = !line.Closed;
                        return wrap("success", line.Closed ? line.BookCode + " closed short by " + text(body, "Col2") : "Short removed from " + line.BookCode, new JsonArray());
                    }
                }
                return wrap("failed", "Line not found", new JsonArray());
            case "BoxLabelPrint": {
                JsonArray rows = new JsonArray();
                for (Box box : order.Boxes) {
                    JsonObject row = new JsonObject();
                    row.addProperty("BoxNo", String.valueOf(box.BoxNo));
                    rows.add(row);
                }
                return wrap("success", rows.size() == 0 ? "No boxes labelled yet" : "", rows);
            }
            case "GetDespatchOrOrderTransportID": {
                JsonObject row = new JsonObject();
                row.addProperty("TransportAccountID", order.TransportAccountID);
                return wrap("success", "", single(row));
            }
            case "UpdateTransportDespatch":
                order.TransportAccountID = text(body, "Col2");
                return wrap("success", "Transport changed to " + transportName(order.TransportAccountID), new JsonArray());
            default:
                return wrap("failed", "Unknown action " + action, new JsonArray());
        }
    }

    private JsonObject deleteScan(String orderId, String userId, String rowId) {
        for (Scan scan : data.scans) {
            if (String.valueOf(scan.RowID).equals(rowId) && String.valueOf(scan.OrderID).equals(orderId)) {
                if (scan.Deleted.equals("Y")) {
                    return wrap("failed", "Scan already deleted", new JsonArray());
                }
                for (Line line : findOrder(orderId).lines) {
                    if (line.OrderUniqueID == scan.LineID) {
                        line.Scanned -= scan.ScannedQty;
                        line.ScannedWeight -= scan.ScannedWeight;
                    }
                }
                scan.Deleted = "Y";
                scan.DeletedMsg = "Deleted by " + userId + " at " + STAMP.format(new Date()).substring(11, 16);
                return wrap("success", "Scan of " + scan.BookCode + " deleted", new JsonArray());
            }
        }
        return wrap("failed", "Scan not found", new JsonArray());
    }

    private String userName(int uniqueId) {
        for (User user : data.users) {
            if (user.UniqueID == uniqueId) {
                return user.UserName;
            }
        }
        return "another user";
    }

    // ---- helpers

    private static JsonObject wrap(String status, String message, JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        answer.add("data", rows);
        return answer;
    }

    private static JsonArray single(JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
