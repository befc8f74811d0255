package com.pelvavex.mini;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.model.repo.UserRepo;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.File;
import java.io.IOException;

import app.upload.OssUploader;
import stubserver.StubServer;

/**
 * The tests that run against the server stand-in: it starts on the sample data before the class's tests, the app's
 * servers are pointed at it (server.url) and it stops after them.
 */
public abstract class WithStubServer {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(new File("stubs/server/data"), 0);
        System.setProperty("server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The uploader keeps the OSS client it built first, with this server's token address (a static of the sandbox).
        OssUploader.sInstance = null;
    }

    /** Signs PHONE in with the SMS code the server sent it, and saves the account. */
    protected static LoginInfo signIn(String phone) {
        UserRepo users = Koins.get(UserRepo.class);
        users.sendCode(phone).blockingGet();
        LoginInfo info = users.login(phone, server.accounts.lastCode(phone)).blockingGet().getData();
        AccountUtils.INSTANCE.saveLoginInfo(info);
        return info;
    }
}
