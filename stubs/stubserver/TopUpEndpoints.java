// Part of the server stand-in (see StubServer): the top-up operations: balance, loan check, top-up requests and their execution, with their in-memory state.
package stubserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.Reply.text;

public final class TopUpEndpoints {
    /** A priced top-up waiting for the subscriber's confirmation. */
    private record Pending(String service, int amount, boolean offer, boolean autoRenew) {
    }

    /** Subscriber number -> balance and outstanding loan, in riyals. */
    public final Map<String, Integer> balances = new HashMap<>();
    public final Map<String, Integer> loans = new HashMap<>();
    /** Subscribers whose offer renews by itself. */
    public final Set<String> autoRenew = new HashSet<>();
    private final Map<String, Integer> classPrices = new HashMap<>();
    private final Map<Integer, String> classNames = new HashMap<>();
    private final Map<String, Pending> pending = new HashMap<>();

    public TopUpEndpoints(StubServer server) {
        // One subscriber per operator prefix.
        balances.put("771234567", 1000);
        loans.put("771234567", 200);
        balances.put("733123456", 500);
        balances.put("712345678", 0);
        balances.put("700123456", 250);
        balances.put("01234567", 300);
        balances.put("100123456", 0);
        balances.put("790123456", 800);
        String[] classes = {"YM_DAY", "YM_WEEK", "YM_MONTH", "ADSL_1M", "ADSL_2M", "MTN_DAY", "MTN_MONTH", "SABA_WEEK",
                "SABA_MONTH", "Y4G_10GB", "Y4G_20GB", "ADEN_MONTH"};
        int[] prices = {250, 1000, 3500, 4000, 7000, 200, 3000, 900, 3200, 5000, 9000, 6000};
        for (int i = 0; i < classes.length; i++) {
            classNames.put(i + 1, classes[i]);
            classPrices.put(classes[i], prices[i]);
        }
        server.operation("GetCustomerBalance", (info, p) -> balance(p));
        server.operation("CheckLoan", (info, p) -> checkLoan(p));
        server.operation("RequestTopUp", (info, p) -> request(p));
        server.operation("ExecuteTopUp", (info, p) -> execute(p));
    }

    /** Params: number, service. */
    private synchronized StubServer.Reply balance(List<String> p) {
        String phone = p.get(0).replace(" ", "");
        if (!balances.containsKey(phone)) {
            return failure("رقم المشترك غير موجود");
        }
        return text("رصيد المشترك " + phone + " : " + balances.get(phone) + " ريال");
    }

    /** Params: number, amount. The loan is taken from the next top-up. */
    private synchronized StubServer.Reply checkLoan(List<String> p) {
        String phone = p.get(0).replace(" ", "");
        Integer amount = amountOf(p.get(1));
        if (!balances.containsKey(phone)) {
            return failure("رقم المشترك غير موجود");
        } else if (amount == null) {
            return failure("المبلغ غير صحيح");
        }
        int loan = loans.getOrDefault(phone, 0);
        if (loan == 0) {
            return text("لا توجد سلفة على المشترك " + phone);
        }
        return text("على المشترك سلفة بمبلغ " + loan + " ريال، صافي شحن " + amount + " ريال هو " + Math.max(0, amount - loan) + " ريال");
    }

    /** Params: number, service, action (Amount, TopUpClass, Offer), amount / class name / class id, auto-renew. */
    private synchronized StubServer.Reply request(List<String> p) {
        String phone = p.get(0).replace(" ", "");
        if (!balances.containsKey(phone)) {
            return failure("رقم المشترك غير موجود");
        }
        String value = p.get(3);
        Integer amount = switch (p.get(2)) {
            case "Amount" -> amountOf(value);
            case "TopUpClass" -> classPrices.get(value);
            case "Offer" -> value.matches("\\d+") ? classPrices.get(classNames.get(Integer.parseInt(value))) : null;
            default -> null;
        };
        if (amount == null) {
            return failure("المبلغ أو الفئة غير صحيحة");
        }
        boolean offer = p.get(2).equals("Offer");
        pending.put(phone, new Pending(p.get(1), amount, offer, offer && Boolean.parseBoolean(p.get(4))));
        return text("[{\"Amount\":\"" + amount + "\"}]");
    }

    /** Params: number, service, action type (1 top-up, 2 offer): carries out the number's pending request. */
    private synchronized StubServer.Reply execute(List<String> p) {
        String phone = p.get(0).replace(" ", "");
        Pending request = pending.get(phone);
        if (request == null || !request.service().equals(p.get(1)) || request.offer() != p.get(2).equals("2")) {
            return failure("لا يوجد طلب شحن بانتظار التأكيد");
        }
        pending.remove(phone);
        int loan = loans.getOrDefault(phone, 0);
        int repaid = Math.min(loan, request.amount());
        loans.put(phone, loan - repaid);
        int balance = balances.merge(phone, request.amount() - repaid, Integer::sum);
        if (request.autoRenew()) {
            autoRenew.add(phone);
        }
        return text("تم شحن " + request.amount() + " ريال للرقم " + phone + (repaid > 0 ? "، سدد منها سلفة " + repaid + " ريال" : "")
                + "، الرصيد الحالي " + balance + " ريال");
    }

    private static Integer amountOf(String text) {
        return text.matches("\\d{1,9}") && Integer.parseInt(text) > 0 ? Integer.parseInt(text) : null;
    }

    /** A refusal: a bad request whose body is the message as a JSON string. */
    private static StubServer.Reply failure(String message) {
        return new StubServer.Reply(400, StubServer.GSON.toJson(message));
    }
}
