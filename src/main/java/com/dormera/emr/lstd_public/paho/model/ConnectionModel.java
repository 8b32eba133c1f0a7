/*
 * Plain mutable holder for the settings of one MQTT connection, filled through setters and read
 * through getters. Clean session, TLS, timeout, keep-alive, will message, will QoS and will retain
 * have getters only, so they always keep their initial values. The will topic, username and
 * password can be set.
 */
package com.dormera.emr.lstd_public.paho.model;

/**
 * 建立 MQTT 连接所用的参数。未设置的项取默认值：端口 1883、不用 TLS、清除会话、
 * 连接超时 10 秒、心跳 60 秒、用户名密码和遗嘱为空串（空串表示不设置）
 */
public class ConnectionModel {

    /**
     * Every string field starts as an empty string rather than null, so these getters return null
     * only if a setter was given null.
     */
    private String clientHandle = "";
    private String clientId = "";
    private String serverHostName = "";
    /**
     * 1883 is the standard unencrypted MQTT port; it stays the same whether or not TLS is used
     * unless setServerPort is called.
     */
    private int serverPort = 1883;
    private boolean cleanSession = true;
    private String username = "";
    private String password = "";
    private boolean tlsConnection = false;
    private int timeout = 10;
    private int keepAlive = 60;
    private String lwtTopic = "";
    private String lwtMessage = "";
    /**
     * QoS 0 means the will is delivered at most once.
     */
    private int lwtQos = 0;
    private boolean lwtRetain = false;

    public String getClientHandle() {
        return clientHandle;
    }

    public void setClientHandle(String clientHandle) {
        this.clientHandle = clientHandle;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getServerHostName() {
        return serverHostName;
    }

    public void setServerHostName(String serverHostName) {
        this.serverHostName = serverHostName;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public boolean isCleanSession() {
        return cleanSession;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isTlsConnection() {
        return tlsConnection;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getKeepAlive() {
        return keepAlive;
    }

    public String getLwtTopic() {
        return lwtTopic;
    }

    public void setLwtTopic(String lwtTopic) {
        this.lwtTopic = lwtTopic;
    }

    public String getLwtMessage() {
        return lwtMessage;
    }

    public int getLwtQos() {
        return lwtQos;
    }

    public boolean isLwtRetain() {
        return lwtRetain;
    }
}
