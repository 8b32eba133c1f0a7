/*
 * Test helpers that drive the app under Robolectric against a local StubServer: they reset shared
 * state, log users in through the real screens, create patients, and tap, scroll and search views
 * the way a person would. The app's network replies arrive on OkHttp threads and are posted to the
 * main looper, so waitFor and settle repeatedly idle that looper and sleep until a condition holds
 * or no call is left in the OkHttp dispatcher. pointAppAtServer is meant to run before each test,
 * and most other helpers assume it has already run. The MQTT helpers start a mosquitto broker, run
 * the app's MQTT service with Paho's service bound, and forward the server's recorded publishes to
 * the broker. Device and post reach the server directly over java.net.http, outside the app's own
 * HTTP client.
 */
package com.dormera.emr.lstd_public;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dormera.emr.lstd_public.activity.LoginActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.StateBean;
import com.dormera.emr.lstd_public.controller.PatientContraller;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;

import com.dormera.emr.lstd_public.utils.IPDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import server.StubServer;

/** Runs the stand-in server on loopback once per test JVM and points the app's server setting at it. */
public final class AppTestSupport {
    /**
     * Shared by every test in the JVM; created on first use by server() and afterwards only reset,
     * never replaced.
     */
    private static StubServer server;

    private AppTestSupport() {
    }

    /**
     * Synchronized so that tests on parallel threads still get one server. Port 0 makes it bind a
     * free port, which baseUrl() then reports.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0, "stubs/server/seed.json");
        }
        return server;
    }

    /**
     * Call in @Before: the server goes back to its seed data, and the app's setting points at it. The app starts
     * anew for each test, so the drawer's accept-on-tap flag (set by its 120 tab) and list sizes are back at their
     * start values, the screens of earlier tests no longer hear the app's events, and no permission request of an earlier
     * test holds back the next one.
     */
    public static void pointAppAtServer() {
        // The server is reset before the app is pointed at it, so the first request of a test
        // already sees the seed data.
        server().reset();
        // These static Config values outlive each app instance in the JVM, so they are set back to
        // their start values here by hand.
        com.dormera.emr.lstd_public.config.Config.isShowJieZhen = false;
        com.dormera.emr.lstd_public.config.Config.CuZhongSize = 0;
        com.dormera.emr.lstd_public.config.Config.XiongTongSize = 0;
        try {
            // Clearing EventBus's static defaultInstance makes the next getDefault() build a new
            // bus, so subscribers registered by screens of earlier tests receive nothing.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // PermissionX keeps this static flag set while a request is open; a request left
            // unfinished by an earlier test would otherwise block every later one.
            java.lang.reflect.Field asking = com.permissionx.guolindev.request.PermissionBuilder.class.getDeclaredField("inRequestFlow");
            asking.setAccessible(true);
            asking.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            // A missing field means the library no longer has the field this code expects, so the
            // test fails instead of running on stale state.
            throw new AssertionError(e);
        }
        // The second argument is the MQTT address setting; Broker replaces it with its own port
        // when a test needs a live broker.
        IPDialog.save(server().baseUrl(), "127.0.0.1:1883");
    }

    /**
     * Logs a seed user in through the login screen (it opens in phone-number mode; password 123456, consent
     * already given) and returns the screen the app opens next.
     */
    public static Intent loginAs(String phone) {
        return loginAs(phone, "123456");
    }

    /** As loginAs(phone) with the given password. */
    public static Intent loginAs(String phone, String password) {
        // Consent is saved before sdkInit runs and before the login screen is built, so the screen
        // starts as if the user had already agreed.
        SpUtil.savePrivacyPolicy("1");
        CzjjMap_Application.getInstance().sdkInit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue,
        // and the wait below can only see a screen started by this login.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // screens started earlier in this test are not the answer
        }
        ((EditText) login.findViewById(R.id.et_mobile)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox_user)).setChecked(true);
        // The login request is answered on an OkHttp thread, so the next screen appears only after
        // the main looper has run the reply.
        tap(login.findViewById(R.id.btn_login));
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found, because a lambda
        // can only capture effectively final locals.
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Creates a patient (entity JSON as the create-patient screens send it) through the app's PatientContraller,
     * then loads its state as a dashboard does (loadState), so SpUtil holds the patient and its state; returns
     * the patient. Log in first.
     */
    public static LoginBean.HzListBean openNewPatient(String entityJson) {
        Message[] got = new Message[1];
        // The Handler records every message the controller sends, and the wait below accepts only
        // the one whose what is 3, so earlier messages just get overwritten.
        new PatientContraller(replies(got)).submitPatientData(entityJson);
        waitFor(() -> got[0] != null && got[0].what == 3);
        // The patient's HZID is read from SpUtil, where the create reply has stored it, and is
        // then used to load that patient's state.
        loadState(SpUtil.getPatient().getHZID());
        return SpUtil.getPatient();
    }

    /** Loads a patient's state through the app's PatientContraller.getState as a dashboard does (SpUtil keeps it). */
    public static StateBean loadState(int hzid) {
        Message[] got = new Message[1];
        // Same pattern as openNewPatient, except that here the message with what 9 carries the
        // StateBean in obj.
        new PatientContraller(replies(got)).getState(hzid, false);
        waitFor(() -> got[0] != null && got[0].what == 9);
        return (StateBean) got[0].obj;
    }

    /**
     * The Handler runs on the main looper, so messages are recorded only while waitFor idles that
     * looper.
     */
    private static Handler replies(Message[] got) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The looper recycles a message once handleMessage returns, so a copy is stored;
                // keeping msg itself would leave its fields cleared or reused.
                got[0] = Message.obtain(msg);
            }
        };
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is measured in wall-clock time, because replies come from real threads and
        // Robolectric's clock does not limit them.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling first and then sleeping gives OkHttp's threads time to post their replies
            // before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the seed user in and opens a new patient of the given disease type (卒中/胸痛) through openNewPatient. */
    public static LoginBean.HzListBean newPatient(String phone, String type) {
        loginAs(phone);
        LoginBean.HzListBean in = new LoginBean.HzListBean();
        in.setXingMing("测试患者");
        in.setXingBie("男");
        in.setNianLing("65");
        in.setHZStr13(type);
        in.setHZState("0");
        in.setFaBingShiJian("2024-05-01 08:00:00");
        return openNewPatient(new Gson().toJson(in));
    }

    /** Runs the main looper until no request is in flight and nothing is left to run. */
    public static void settle() {
        // The OkHttp client behind OkGo is the one the app sends through, so its dispatcher counts
        // every request the app has in flight.
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        int quiet = 0;
        long end = System.currentTimeMillis() + 15000;
        // Five quiet polls in a row (about 50 ms) are needed, because one reply handled on the
        // looper may send a new request right after the dispatcher has gone empty.
        while (quiet < 5) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("requests still running");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Any running or queued call sets the count back to zero; for example quiet counts
            // 0,1,2, then a follow-up request resets it to 0, and the loop continues.
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Counts the accounts made during this JVM; a server reset does not lower it, so every call
     * gets a new phone number.
     */
    private static int newUsers;

    /**
     * Registers a new account of hospital 100001 with the given roles ("a,b" for several) through the server's
     * registration requests and approves it; returns its phone (job number "u" + phone, password 123456).
     * For tests that change an account, so the seed users stay as seeded.
     */
    public static synchronized String newUser(String roles) {
        // The counter is zero-padded to four digits, so call 7 ends in 0007 and the phone always
        // has the same length.
        String phone = String.format("1390000%04d", ++newUsers);
        // The code request comes first, because the server holds the code that lastCode reads back
        // for the registration.
        post("FaSongUCodeYanZhengMa", "Phone=" + phone);
        // The name and the roles are URL-encoded, because they may contain non-ASCII text or
        // commas; the phone and the job number are plain digits and letters.
        String reply = post("AppRegister3", "Name=" + enc("新用户" + newUsers) + "&UCode=u" + phone + "&UUCode=100001&UPhone=" + phone
                + "&UPass=123456&ULeiXing=" + enc(roles) + "&Yzm=" + server().lastCode(phone));
        // The reply is expected to be a JSON object with a numeric id; any other shape makes Gson
        // throw, and the test fails there.
        long id = com.google.gson.JsonParser.parseString(reply).getAsJsonObject().get("id").getAsLong();
        // review approves the registration on the server itself, without a second HTTP request,
        // and its false result is treated as the account not existing.
        if (!server().review(id, true, "")) {
            throw new AssertionError("registration not stored: " + reply);
        }
        return phone;
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Each call builds a new HttpClient without cookies, so these requests carry no session;
     * Device keeps a session when one is needed.
     */
    private static String post(String path, String form) {
        try {
            java.net.http.HttpRequest request = java.net.http.HttpRequest.newBuilder(
                            java.net.URI.create(server().baseUrl() + "/AppApiBdNew4/" + path))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(java.net.http.HttpRequest.BodyPublishers.ofString(form)).build();
            // Only the body is returned; the HTTP status is not checked, so callers rely on what
            // the reply body says.
            return java.net.http.HttpClient.newHttpClient().send(request, java.net.http.HttpResponse.BodyHandlers.ofString()).body();
        } catch (java.io.IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps "sign in" on the sign-in screen the intent opens and returns the screen the app opens next. */
    public static Intent signIn(Intent signScreen) {
        // The sign screen is built from the intent login produced, so it receives exactly the
        // extras the app gave it.
        android.app.Activity sign = Robolectric.buildActivity(com.dormera.emr.lstd_public.activity.SignActivity.class, signScreen)
                .setup().get();
        // The signing is sent as a request, so the next screen is only started after its reply has
        // run on the main looper.
        tap(sign.findViewById(R.id.tv_first));
        Intent[] next = new Intent[1];
        // Intents whose class name ends in Service are taken off the queue and skipped, and the
        // wait goes on until a real next screen is started.
        waitFor(() -> (next[0] = shadowOf(sign).getNextStartedActivity()) != null
                && !next[0].getComponent().getClassName().endsWith("Service"));
        return next[0];
    }

    /** Logs a seed user in by phone and, when the app first asks for the daily sign-in, signs in; returns the home screen's intent. */
    public static Intent home(String phone) {
        Intent next = loginAs(phone);
        // Only when login leads to SignActivity is the sign step run; any other screen is returned
        // unchanged as the home screen.
        return next.getComponent().getClassName().endsWith(".SignActivity") ? signIn(next) : next;
    }

    /**
     * Logs the user in by phone, signs in, opens the home screen (MainActivity, so a pre-hospital role such as
     * 跟车医生) and taps its "我的" tab; returns the home screen's controller.
     */
    public static org.robolectric.android.controller.ActivityController<com.dormera.emr.lstd_public.activity.MainActivity>
            openMineTab(String phone) {
        // Unlike home, this always signs in, so it expects login to lead to the sign screen.
        Intent home = signIn(loginAs(phone));
        org.robolectric.android.controller.ActivityController<com.dormera.emr.lstd_public.activity.MainActivity> main =
                Robolectric.buildActivity(com.dormera.emr.lstd_public.activity.MainActivity.class, home).setup();
        // Tapping the tab may send requests, so settle lets them answer before the test looks at
        // the tab.
        tap(main.get().findViewById(R.id.menu_mine));
        settle();
        // The controller is returned rather than the activity, so the test can still drive the
        // screen's lifecycle, for example pause or destroy it.
        return main;
    }

    /**
     * Lets time pass as between a user's taps: the main looper's clock and the wall clock (the app's
     * double-tap guards read System.currentTimeMillis) both move on by ms.
     */
    public static void pause(long ms) {
        // Both clocks are moved forward: idleFor moves the looper's clock and runs delayed tasks,
        // and the loop below waits until the wall clock has also passed ms.
        long start = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        // For example, with ms 1000 idleFor itself may take only a few milliseconds of real time,
        // and the loop then sleeps in 20 ms steps until 1000 ms have really passed.
        while (System.currentTimeMillis() - start < ms) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // ---------------------------------------------------------------- MQTT: broker, the app's MQTT service, a second device

    /**
     * Debian's mosquitto on a free loopback port for one test, with the app's MQTT setting pointed at it; close()
     * stops it. The shared server stand-in runs without a broker, so relayServer() publishes what it has
     * published since, to the same topics.
     */
    public static final class Broker implements AutoCloseable {
        /**
         * Set once in the constructor and public, so tests can build their own MQTT addresses from
         * it.
         */
        public final int port;
        private final Process process;
        private final java.nio.file.Path dir;
        /**
         * Starts at the number of messages the server has published so far, so messages from
         * before this broker existed are never forwarded.
         */
        private int relayed = server().published().size();
        /**
         * Created on the first relayServer call and kept for the rest of the broker's life.
         */
        private org.eclipse.paho.client.mqttv3.MqttClient publisher;

        private Broker() throws java.io.IOException {
            // The socket binds port 0 to get a free loopback port and is closed right away, so
            // that mosquitto can bind that same port.
            try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
                port = free.getLocalPort();
            }
            dir = java.nio.file.Files.createTempDirectory("broker");
            java.nio.file.Path conf = dir.resolve("mosquitto.conf");
            java.nio.file.Files.writeString(conf, "listener " + port + " 127.0.0.1\nallow_anonymous true\n"
                    + "log_dest stderr\nlog_type all\n");
            // stderr is merged into stdout, which goes to the log file that log() and
            // awaitSubscription read.
            process = new ProcessBuilder("mosquitto", "-c", conf.toString()).redirectErrorStream(true)
                    .redirectOutput(dir.resolve("log").toFile()).start();
            // The broker is ready once a TCP connect to its port succeeds; the loop gives up after
            // 10 s or as soon as the process has exited.
            long end = System.currentTimeMillis() + 10000;
            while (true) {
                try (java.net.Socket s = new java.net.Socket(java.net.InetAddress.getLoopbackAddress(), port)) {
                    break;
                } catch (java.io.IOException e) {
                    // A broker that has already exited will never accept a connection, so this
                    // fails at once instead of waiting out the full 10 s.
                    if (System.currentTimeMillis() > end || !process.isAlive()) {
                        close();
                        throw new AssertionError("mosquitto did not start: " + log());
                    }
                    sleep(50);
                }
            }
            // Keeps the app's server setting and changes only the MQTT address, so the app's MQTT
            // client connects to this broker.
            IPDialog.save(server().baseUrl(), "127.0.0.1:" + port);
        }

        /** The broker's log so far. */
        public String log() {
            try {
                return java.nio.file.Files.readString(dir.resolve("log"));
            } catch (java.io.IOException e) {
                return "";
            }
        }

        /**
         * Runs the main looper until a client has subscribed to the topic. What the server published before went to
         * no subscriber, so relayServer() leaves it out.
         */
        public void awaitSubscription(String topic) {
            // This matches a log line with the topic after a tab and followed by " (QoS", which
            // the broker writes when a client subscribes.
            waitFor(() -> log().contains("\t" + topic + " (QoS"));
            // Math.max keeps relayed from moving backwards when messages were already forwarded
            // before the subscription.
            relayed = Math.max(relayed, server().published().size());
        }

        /** Publishes (QoS 1) what the server stand-in has published since the last call, to the same topics. */
        public void relayServer() {
            List<String[]> sent = server().published();
            try {
                if (publisher == null) {
                    // Uses the fixed client id server-relay and keeps in-flight state in memory
                    // only, so nothing is written to disk.
                    publisher = new org.eclipse.paho.client.mqttv3.MqttClient("tcp://127.0.0.1:" + port, "server-relay",
                            new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
                    publisher.connect();
                }
                // relayed is advanced message by message, so if a publish throws, the next call
                // starts again at the message that failed.
                for (; relayed < sent.size(); relayed++) {
                    // Each entry is a pair: index 0 is the topic, index 1 is the payload text,
                    // sent as UTF-8 bytes with QoS 1 and no retain flag.
                    publisher.publish(sent.get(relayed)[0], sent.get(relayed)[1].getBytes(java.nio.charset.StandardCharsets.UTF_8), 1, false);
                }
            } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
                throw new AssertionError(e);
            }
        }

        /** Stops the app's MQTT services run in the test, then the broker. */
        @Override
        public void close() {
            // The app's MQTT services are stopped first, while the broker is still running, so
            // their clients are shut down before the broker goes away.
            stopMqttServices();
            try {
                // isConnected is checked first, because disconnecting a client that is not
                // connected would throw.
                if (publisher != null && publisher.isConnected()) {
                    publisher.disconnect();
                }
            } catch (org.eclipse.paho.client.mqttv3.MqttException ignored) {
                // the broker goes away next
            }
            process.destroy();
            try {
                // Waits up to 5 s for the broker to exit; only an interrupt during that wait makes
                // it force-kill the process.
                process.waitFor(5, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
                process.destroyForcibly();
            }
            // Paths are sorted in reverse so that files come before the folders holding them; a
            // folder is only deleted once it is empty.
            try (var files = java.nio.file.Files.walk(dir)) {
                files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            } catch (java.io.IOException ignored) {
                // a temp dir
            }
        }
    }

    /**
     * Turns the IOException from starting the broker into an AssertionError, so tests need no
     * throws clause.
     */
    public static Broker startBroker() {
        try {
            return new Broker();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the MyMqttService the app last asked to start (Robolectric records service starts but runs none), with
     * Paho's MqttService bound for its MqttAndroidClient as Android would bind it.
     */
    public static com.dormera.emr.lstd_public.service.MyMqttService runStartedMqttService() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent start = null;
        // Takes every started-service intent off the queue and keeps the last one for
        // MyMqttService; other service intents are thrown away.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().endsWith(".MyMqttService")) {
                start = i;
            }
        }
        if (start == null) {
            throw new AssertionError("the app started no MyMqttService");
        }
        // An explicit intent for Paho's MqttService, so binds to that class can be answered.
        Intent bind = new Intent().setClassName(app, org.eclipse.paho.android.service.MqttService.class.getName());
        org.robolectric.android.controller.ServiceController<org.eclipse.paho.android.service.MqttService> paho =
                Robolectric.buildService(org.eclipse.paho.android.service.MqttService.class, bind).create();
        // From now on, bindService with this intent hands the app Paho's real binder, so the app's
        // MqttAndroidClient talks to a working service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), paho.get().onBind(bind));
        // startCommand(0, 1) means no flags and start id 1, which makes the service's start code
        // run just as a real start would.
        org.robolectric.android.controller.ServiceController<com.dormera.emr.lstd_public.service.MyMqttService> mine =
                Robolectric.buildService(com.dormera.emr.lstd_public.service.MyMqttService.class, start).create().startCommand(0, 1);
        // The app's service is stopped before Paho's, so its client goes away before the service
        // it is bound to.
        mqttServices.add(mine::destroy);
        mqttServices.add(paho::destroy);
        return mine.get();
    }

    /**
     * Static, so services started in one test are still stopped by Broker.close even though the
     * Broker does not know about them.
     */
    private static final List<Runnable> mqttServices = new java.util.ArrayList<>();

    /** Stops the MQTT services runStartedMqttService ran (the app's, then Paho's), so nothing of them outlives the test. */
    public static void stopMqttServices() {
        // Runs in the order they were added: for each call of runStartedMqttService, the app's
        // service first and then Paho's.
        for (Runnable stop : mqttServices) {
            stop.run();
        }
        mqttServices.clear();
        // Destroying a service can post work to the main looper; idling runs it now, so it cannot
        // leak into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Another device logged in by phone (its own session), for what someone else does while the app runs. */
    public static final class Device {
        /**
         * The cookie manager keeps the session cookie from the login reply, so later posts act as
         * that logged-in user, separately from the app.
         */
        private final java.net.http.HttpClient client = java.net.http.HttpClient.newBuilder()
                .cookieHandler(new java.net.CookieManager()).build();

        /** Posts a form (name, value, name, value, ...) to an AppApiBdNew4 request; returns the JSON reply. */
        public com.google.gson.JsonObject post(String path, String... nameValue) {
            StringBuilder form = new StringBuilder();
            // Names and values are read in pairs; a last name without a value is left out, so
            // ("a","1","b") gives the form a=1.
            for (int i = 0; i + 1 < nameValue.length; i += 2) {
                form.append(form.length() == 0 ? "" : "&").append(enc(nameValue[i])).append('=').append(enc(nameValue[i + 1]));
            }
            try {
                java.net.http.HttpRequest request = java.net.http.HttpRequest.newBuilder(
                                java.net.URI.create(server().baseUrl() + "/AppApiBdNew4/" + path))
                        .header("Content-Type", "application/x-www-form-urlencoded")
                        .POST(java.net.http.HttpRequest.BodyPublishers.ofString(form.toString())).build();
                String body = client.send(request, java.net.http.HttpResponse.BodyHandlers.ofString()).body();
                // A reply that is not a JSON object makes Gson throw, which fails the test.
                return com.google.gson.JsonParser.parseString(body).getAsJsonObject();
            } catch (java.io.IOException | InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Every Device logs in with the seed password and has its own cookie store, so two devices of
     * the same phone hold separate sessions.
     */
    public static Device deviceOf(String phone) {
        Device d = new Device();
        com.google.gson.JsonObject reply = d.post("checkLogin_4", "phoneNum", phone, "uPass", "123456");
        // Only an Err of 0 counts as a successful login; a reply without Err throws a
        // NullPointerException instead.
        if (reply.get("Err").getAsInt() != 0) {
            throw new AssertionError("login failed: " + reply);
        }
        return d;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * In the latest dialog, turns the app's option picker wheels (datapicker.OptionsPickerView) to the given
     * positions as a user would, then taps its "确定".
     */
    public static void pickerChoose(int... positions) {
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Wheels are taken in depth-first order of the dialog's views, so positions[0] turns the
        // first wheel found, and so on.
        java.util.List<android.widget.NumberPicker> wheels = viewsOf(picker.getWindow().getDecorView(), android.widget.NumberPicker.class);
        for (int i = 0; i < positions.length; i++) {
            // Setting the value in code does not notify the wheel's listener, so the listener is
            // called by hand on the next line.
            wheels.get(i).setValue(positions[i]);
            // The old value is always passed as 0; the listener is assumed to read only the new
            // value, positions[i].
            shadowOf(wheels.get(i)).getOnValueChangeListener().onValueChange(wheels.get(i), 0, positions[i]);
        }
        tap(dialogText(picker, "确定"));
    }

    /** The view of the dialog showing exactly this text (a dialog button, say). */
    public static android.view.View dialogText(android.app.Dialog dialog, String text) {
        for (android.widget.TextView view : viewsOf(dialog.getWindow().getDecorView(), android.widget.TextView.class)) {
            // contentEquals needs the whole text to match exactly, so a view showing 确定 with extra
            // text around it would not match; the first match in tree order wins.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no " + text + " in the dialog");
    }

    /**
     * Depth-first and parent before child, with the root itself included when it is of the type.
     */
    private static <V> java.util.List<V> viewsOf(android.view.View root, Class<V> type) {
        java.util.List<V> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(viewsOf(group.getChildAt(i), type));
            }
        }
        return found;
    }

    // ---------------------------------------------------------------- screens: what the user sees and taps

    /** The next screen of the given class the activity started; fails if none. */
    public static Intent nextStarted(android.app.Activity from, Class<? extends android.app.Activity> type) {
        // Non-matching intents are removed on the way, so they cannot be read again after this
        // call.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    /** The text view on screen under root whose text contains the text; null if none. */
    public static android.widget.TextView findText(android.view.View root, String text) {
        // A view counts only if it is shown and part of it is inside the window; text scrolled out
        // of view is skipped, as a person could not see it.
        if (root instanceof android.widget.TextView && root.isShown() && ((android.widget.TextView) root).getText().toString().contains(text)
                && root.getGlobalVisibleRect(new android.graphics.Rect())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.TextView found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper over a display frame (layout passes run on frames); true. */
    public static boolean waitedFrame() {
        // 20 ms of looper time covers at least one frame at 60 Hz, so the layout and scroll posts
        // due in that time run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        // Always returns true, so it can begin an && chain inside a waitFor condition.
        return true;
    }

    /**
     * Runs the main looper frame by frame until a text view under root, scrolled into its list, contains the text;
     * once the requests in flight have answered (a list may reload its rows), returns the view showing it then.
     */
    public static android.widget.TextView waitForText(android.view.View root, String text) {
        android.widget.TextView[] found = new android.widget.TextView[1];
        // Each check first runs a frame and then scrolls and searches; the assignment stores the
        // match for the return.
        waitFor(() -> waitedFrame() && (found[0] = scrollToText(root, text)) != null);
        // The rows may be rebuilt once the remaining requests answer, which can recycle the view
        // found before.
        settle();
        // The second search returns the view that shows the text once the list has settled, not
        // one that may no longer be in use.
        waitFor(() -> waitedFrame() && (found[0] = scrollToText(root, text)) != null);
        return found[0];
    }

    /** Taps a dialog button; the dialog hands the tap to its listener through the main looper. */
    public static void press(android.app.AlertDialog dialog, int which) {
        // The button's listener is posted to the main looper, so idling makes it run before press
        // returns.
        tap(dialog.getButton(which));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the lists under root row by row until a row shows the text; returns that text view or null. */
    public static android.widget.TextView scrollToText(android.view.View root, String text) {
        android.widget.TextView found = findText(root, text);
        // A view that is shown but outside the window is only looked for when nothing visible
        // matched.
        android.widget.TextView below = found == null ? shownText(root, text) : null;
        if (below != null) {
            // Asks the scrolling parents to bring the whole view into view at once, without
            // animation.
            below.requestRectangleOnScreen(new android.graphics.Rect(0, 0, below.getWidth(), below.getHeight()), true);
            waitedFrame();
            found = findText(root, text);
        }
        java.util.List<androidx.recyclerview.widget.RecyclerView> lists = new java.util.ArrayList<>();
        collectLists(root, lists);
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            // Each shown list is walked from position 0 upwards, one row per step, and the search
            // stops as soon as a match is found.
            for (int p = 0; found == null && list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                // Scrolling to a position binds that row, so text that was never bound as a view
                // can still be found this way.
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                found = findText(root, text);
            }
        }
        return found;
    }

    /** A text view under root, shown but perhaps scrolled out of the window, whose text contains the text; null if none. */
    private static android.widget.TextView shownText(android.view.View root, String text) {
        for (android.widget.TextView view : viewsOf(root, android.widget.TextView.class)) {
            if (view.isShown() && view.getText().toString().contains(text)) {
                return view;
            }
        }
        return null;
    }

    private static void collectLists(android.view.View v, java.util.List<androidx.recyclerview.widget.RecyclerView> out) {
        // Lists that are not shown are left out, so a hidden page's list is never scrolled.
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown()) {
            out.add((androidx.recyclerview.widget.RecyclerView) v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectLists(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The list row (direct child of a RecyclerView) holding the view. */
    public static android.view.View row(android.view.View v) {
        // Climbs the parents until one is a RecyclerView; the view given must therefore lie inside
        // a list.
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (android.view.View) v.getParent();
        }
        return v;
    }

    /**
     * Taps a view as a person does: after a layout pass the view must be on screen with a width and a height
     * (a scrolling parent first brings it into view), else the test fails; then clicks it.
     */
    public static boolean tap(android.view.View view) {
        if (view == null) {
            throw new AssertionError("no such view to tap");
        }
        // A frame before and after the scroll request, so the view has its size first and then its
        // new position.
        waitedFrame();
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        waitedFrame();
        // Ids from resources have a non-zero top byte, so only those are looked up by name;
        // generated ids fall back to toString.
        String name = view.getId() > 0 && (view.getId() >>> 24) != 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        // A view with no size or outside the window fails the test here instead of being clicked
        // without a person being able to reach it.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            throw new AssertionError(name + " can't be tapped: shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight());
        }
        // Returns performClick's result: true when a click listener handled the tap.
        return view.performClick();
    }

    /**
     * Opens the home screen's patient drawer as a person does, with the toolbar's navigation (☰) button. The
     * drawer slides on draw passes, which Robolectric doesn't run, so the slide the tap starts is ended at once.
     */
    public static void openDrawer(android.app.Activity home) {
        android.view.ViewGroup toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The first ImageButton child of the toolbar is taken as its navigation button, and
            // the method returns right after tapping it.
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                tap(toolbar.getChildAt(i));
                ((androidx.drawerlayout.widget.DrawerLayout) home.findViewById(R.id.dl_left)).openDrawer(androidx.core.view.GravityCompat.START, false);
                // A frame lets the opened drawer's tabs lay out, so drawerPage can tap them.
                waitedFrame();
                return;
            }
        }
        throw new AssertionError("no drawer button on the toolbar");
    }

    /** Opens the home screen's patient drawer and taps its tab of this title, as a person does before picking a patient; returns that page. */
    public static com.dormera.emr.lstd_public.fragment.HZListPageFragment drawerPage(androidx.fragment.app.FragmentActivity activity, String title) {
        openDrawer(activity);
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The title is compared with the tab's text exactly; if no tab matches, nothing is
            // tapped and the search below fails.
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tap(tabs.getTabAt(i).view);
                // the page slides in on draw passes, which Robolectric doesn't run: the slide is ended once its time is up
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                // Called twice, after the slide's time has passed: the pager moves to where the
                // slide ends and then treats the slide as finished.
                activity.findViewById(R.id.viewPager).computeScroll();
                activity.findViewById(R.id.viewPager).computeScroll();
            }
        }
        settle();
        // Among all fragments, the one returned is the one with a view whose ARGS_PAGE argument
        // equals the title, so pages that were never created are skipped.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dormera.emr.lstd_public.fragment.HZListPageFragment && f.getView() != null
                    && title.equals(f.getArguments().getString(com.dormera.emr.lstd_public.fragment.HZListPageFragment.ARGS_PAGE))) {
                return (com.dormera.emr.lstd_public.fragment.HZListPageFragment) f;
            }
        }
        throw new AssertionError("no drawer page " + title);
    }

    /**
     * The drawer's patient lists answer in the given order, from their start (no list has answered yet), as the
     * requests the home screen sends at its start may come back; then the drawer is closed.
     */
    public static void listsAnswerInOrder(androidx.fragment.app.FragmentActivity home, String... pages) {
        // Sizes go back to their start values, so the lists behave as if none had answered yet.
        com.dormera.emr.lstd_public.config.Config.CuZhongSize = 0;
        com.dormera.emr.lstd_public.config.Config.XiongTongSize = 0;
        pause(1000); // each list ignores a reload within 800 ms of the last one
        for (String page : pages) {
            // onRefresh sends the page's list request, and settle waits for its reply before the
            // next page is refreshed, which fixes the order of the replies.
            drawerPage(home, page).onRefresh();
            settle();
        }
        ((androidx.drawerlayout.widget.DrawerLayout) home.findViewById(R.id.dl_left)).closeDrawers();
        settle();
    }

    /** Opens a screen and runs the main looper until its requests have answered. */
    public static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setup runs the screen through create, start and resume, which may send requests; settle
        // waits until all of them have answered.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Waits for the next screen the activity starts, and returns its intent. */
    public static Intent next(android.app.Activity activity) {
        Intent[] next = new Intent[1];
        // Same pattern as loginAs: the array carries the intent out of the lambda.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps save and waits for the form to close with RESULT_OK. */
    public static void saveAndWaitForClose(android.app.Activity form, int saveButton) {
        tap(form.findViewById(saveButton));
        // The save reply arrives asynchronously, so the form finishes only after the main looper
        // has run it.
        waitFor(form::isFinishing);
        // A form that closes with any other result, such as a cancel, fails the test here.
        org.junit.Assert.assertEquals(android.app.Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    /** The forms ignore a second save tap within Config.SAVE_CLICK_WAIT_TIME_MS of the first. */
    public static void pauseBetweenSaves() {
        try {
            // Real time has to pass, because the guard measures wall time; the extra 50 ms is a
            // margin past the limit.
            Thread.sleep(com.dormera.emr.lstd_public.config.Config.SAVE_CLICK_WAIT_TIME_MS + 50L);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The text a text view of the screen shows. */
    public static String text(android.app.Activity screen, int id) {
        // Throws ClassCastException when the id does not belong to a TextView, and
        // NullPointerException when no view has that id.
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }
}
