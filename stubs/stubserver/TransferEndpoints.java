// Part of the server stand-in (see StubServer): transfers, currency orders, reports, the electricity bill, allowed networks and receiver names, with their in-memory state.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.Reply.text;

/**
 * The app user's balances per currency pay for transfers, orders and bills. Replies are JSON
 * strings, as the real server sends them: a message, or a JSON array of records quoted as a string.
 */
public final class TransferEndpoints {
    public static final String LOCAL = "ريال يمني";

    /** Currency -> the user's balance and the bank's rate in local money. */
    public final Map<String, Double> balances = new HashMap<>();
    public final Map<String, Double> rates = new HashMap<>();
    public double transferFee = 500;
    /** Account number -> holder and balance (local money). */
    public final Map<String, String> accountNames = new HashMap<>();
    public final Map<String, Double> accountBalances = new HashMap<>();
    /** Phone -> name of the customers known; a transfer's receiver becomes known. */
    public final Map<String, String> customers = new LinkedHashMap<>();
    /** Sent transfers and transfer requests, currency orders, in order; a record's ID is its index + 1. */
    public final List<JsonObject> transfers = new ArrayList<>();
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<String> networks = new ArrayList<>(Arrays.asList("شبكة النجم", "شبكة الامتياز", "يمن اكسبرس"));
    /** Subscriber number -> electricity bill. */
    public final Map<String, JsonObject> bills = new HashMap<>();

    public TransferEndpoints(StubServer server) {
        balances.put(LOCAL, 1_000_000.0);
        balances.put("ريال سعودي", 5_000.0);
        balances.put("دولار أمريكي", 2_000.0);
        rates.put(LOCAL, 1.0);
        rates.put("ريال سعودي", 140.0);
        rates.put("دولار أمريكي", 530.0);
        accountNames.put("100200", "محمد علي");
        accountBalances.put("100200", 0.0);
        customers.put("777123456", "أحمد سالم");
        customers.put("733222111", "خالد محمد");
        JsonObject bill = new JsonObject();
        bill.addProperty("ElectricityBillID", 7001);
        bill.addProperty("SubscriberID", "300100");
        bill.addProperty("ContractNo", "C-300100");
        bill.addProperty("Name", "سالم أحمد");
        bill.addProperty("Type_Of_Customer", "منزلي");
        bill.addProperty("pYear", 2024);
        bill.addProperty("pMonth", 5);
        bill.addProperty("BranchNo", 3);
        bill.addProperty("Total_Amd_Owed", 15000);
        bills.put("300100", bill);
        server.operation("GetTransferFee", (info, p) -> text(number(transferFee)));
        server.operation("TransferToAccount", (info, p) -> transferToAccount(p));
        server.operation("GetReceiverName", (info, p) -> receiverName(p));
        server.operation("GetReceivers", (info, p) -> text(GSON.toJson(customers.values())));
        server.operation("SendTransfer", (info, p) -> sendTransfer(p, false));
        server.operation("SendTransferRequest", (info, p) -> sendTransfer(p, true));
        server.operation("SpentTransfer", (info, p) -> spentTransfer(p));
        server.operation("GetAllowedNetworks", (info, p) -> allowedNetworks());
        server.operation("BuyCurrency", (info, p) -> buy(p, false));
        server.operation("BuyCurrencyRequest", (info, p) -> buy(p, true));
        server.operation("SellCurrency", (info, p) -> sell(p));
        server.operation("QueryElectricityBill", (info, p) -> queryBill(p));
        server.operation("PayElectricityBill", (info, p) -> payBill(p));
    }

    /** A positive amount, or null. */
    private static Double amount(String text) {
        try {
            double value = Double.parseDouble(text);
            return value > 0 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String number(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** Takes the amount from the user's balance in the currency; false when it does not cover it. */
    private boolean debit(String currency, double amount) {
        if (balances.getOrDefault(currency, 0.0) < amount) {
            return false;
        }
        balances.merge(currency, -amount, Double::sum);
        return true;
    }

    /** Params: account, amount, note. The amount and the fee are paid in local money. */
    private synchronized StubServer.Reply transferToAccount(List<String> p) {
        Double amount = amount(p.get(1));
        if (!accountNames.containsKey(p.get(0))) {
            return text("رقم الحساب غير موجود");
        } else if (amount == null) {
            return text("المبلغ غير صحيح");
        } else if (!debit(LOCAL, amount + transferFee)) {
            return text("الرصيد غير كاف");
        }
        accountBalances.merge(p.get(0), amount, Double::sum);
        return text("تم تحويل " + number(amount) + " " + LOCAL + " إلى حساب " + accountNames.get(p.get(0)) + " - " + p.get(2));
    }

    /** Params: phone. A known customer's name as [{"Name": ...}]; otherwise a message without a colon. */
    private synchronized StubServer.Reply receiverName(List<String> p) {
        String name = customers.get(p.get(0).trim());
        if (name == null) {
            return text("لا توجد بيانات لهذا الرقم");
        }
        JsonObject record = new JsonObject();
        record.addProperty("Name", name);
        return text(GSON.toJson(List.of(record)));
    }

    /** Params: receiver phone, receiver name, currency, amount, fee (empty: the server's fee). */
    private synchronized StubServer.Reply sendTransfer(List<String> p, boolean request) {
        Double amount = amount(p.get(3));
        double fee = p.get(4).isEmpty() ? transferFee / rates.getOrDefault(p.get(2), 1.0) : Double.parseDouble(p.get(4));
        if (!rates.containsKey(p.get(2))) {
            return text("العملة غير متوفرة");
        } else if (amount == null) {
            return text("المبلغ غير صحيح");
        } else if (!request && !debit(p.get(2), amount + fee)) {
            return text("الرصيد غير كاف");
        }
        customers.put(p.get(0).trim(), p.get(1).trim());
        JsonObject transfer = new JsonObject();
        transfer.addProperty("ID", transfers.size() + 1);
        if (request) {
            transfer.addProperty("المرسل", "وكيل الصرافة");
            transfer.addProperty("المستلم", p.get(1));
        } else {
            transfer.addProperty("ReceiverName", p.get(1));
            transfer.addProperty("Status", "معتمدة");
            transfer.addProperty("RowVersion", 1);
            transfer.addProperty("Delivered", false);
        }
        transfer.addProperty("ReceiverPhone", p.get(0));
        transfer.addProperty("Currency", p.get(2));
        transfer.addProperty("Amount", number(amount));
        transfers.add(transfer);
        return text(GSON.toJson(List.of(transfer)));
    }

    /** Params: transfer number. A sent transfer is paid out once. */
    private synchronized StubServer.Reply spentTransfer(List<String> p) {
        int id = Integer.parseInt(p.get(0));
        JsonObject transfer = id >= 1 && id <= transfers.size() ? transfers.get(id - 1) : null;
        if (transfer == null || !transfer.has("Delivered")) {
            return text("رقم الحوالة غير صحيح");
        } else if (transfer.get("Delivered").getAsBoolean()) {
            return text("تم صرف هذه الحوالة مسبقاً");
        }
        transfer.addProperty("Delivered", true);
        transfer.addProperty("RowVersion", transfer.get("RowVersion").getAsInt() + 1);
        return text("تم صرف الحوالة رقم " + id + " إلى " + transfer.get("ReceiverName").getAsString() + " بمبلغ "
                + number(transfer.get("Amount").getAsDouble()) + " " + transfer.get("Currency").getAsString());
    }

    private synchronized StubServer.Reply allowedNetworks() {
        List<JsonObject> records = new ArrayList<>();
        for (String network : networks) {
            JsonObject record = new JsonObject();
            record.addProperty("Name", network);
            records.add(record);
        }
        return text(GSON.toJson(records));
    }

    /** Params: currency, amount, rate (empty: the bank's rate). A request is only recorded. */
    private synchronized StubServer.Reply buy(List<String> p, boolean request) {
        Double amount = amount(p.get(1));
        if (!rates.containsKey(p.get(0))) {
            return text("العملة غير متوفرة");
        } else if (amount == null) {
            return text("المبلغ غير صحيح");
        }
        double rate = p.get(2).isEmpty() ? rates.get(p.get(0)) : Double.parseDouble(p.get(2));
        if (!request && !debit(LOCAL, amount * rate)) {
            return text("الرصيد غير كاف");
        } else if (!request) {
            balances.merge(p.get(0), amount, Double::sum);
        }
        JsonObject order = new JsonObject();
        order.addProperty("ID", orders.size() + 1);
        order.addProperty("Type", request ? "طلب شراء" : "شراء");
        order.addProperty("Currency", p.get(0));
        order.addProperty("Amount", number(amount));
        order.addProperty("Rate", number(rate));
        order.addProperty("RowVersion", 1);
        orders.add(order);
        return text(GSON.toJson(List.of(order)));
    }

    /** Params: currency, amount, rate (empty: the bank's rate). */
    private synchronized StubServer.Reply sell(List<String> p) {
        Double amount = amount(p.get(1));
        if (!rates.containsKey(p.get(0))) {
            return text("العملة غير متوفرة");
        } else if (amount == null) {
            return text("المبلغ غير صحيح");
        }
        double rate = p.get(2).isEmpty() ? rates.get(p.get(0)) : Double.parseDouble(p.get(2));
        if (!debit(p.get(0), amount)) {
            return text("الرصيد غير كاف");
        }
        balances.merge(LOCAL, amount * rate, Double::sum);
        JsonObject order = new JsonObject();
        order.addProperty("ID", orders.size() + 1);
        order.addProperty("Type", "بيع");
        orders.add(order);
        return text("تم بيع " + number(amount) + " " + p.get(0) + " بسعر " + number(rate) + " - رقم الأمر " + orders.size());
    }

    /** Params: subscriber number. */
    private synchronized StubServer.Reply queryBill(List<String> p) {
        JsonObject bill = bills.get(p.get(0).trim());
        return bill == null ? text("لا توجد فاتورة لهذا المشترك") : text(GSON.toJson(List.of(bill)));
    }

    /** Params: bill id, subscriber number, amount. Paid in local money, at most what is owed. */
    private synchronized StubServer.Reply payBill(List<String> p) {
        JsonObject bill = bills.get(p.get(1));
        Double amount = amount(p.get(2));
        if (bill == null || !bill.get("ElectricityBillID").getAsString().equals(p.get(0))) {
            return text("الفاتورة غير موجودة");
        } else if (amount == null || amount > bill.get("Total_Amd_Owed").getAsDouble()) {
            return text("المبلغ غير صحيح أو أكبر من المديونية");
        } else if (!debit(LOCAL, amount)) {
            return text("الرصيد غير كاف");
        }
        bill.addProperty("Total_Amd_Owed", number(bill.get("Total_Amd_Owed").getAsDouble() - amount));
        return text("تم تسديد " + number(amount) + " " + LOCAL + " للمشترك " + p.get(1) + "، المتبقي "
                + number(bill.get("Total_Amd_Owed").getAsDouble()));
    }
}
