package app.auth.service;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.ads.client.ActionCodePayload;
import app.ads.client.EnrollmentPayload;
import app.ads.client.SecondFactorPayload;
import request.FinalizePayload;

/**
 * Stand-in for the identity server behind the auth service: each call is answered at once with the
 * fields it was handed, under "op" the name of the call.
 */
public class ApiClient {
    public void call(String operation, Bundle request, ApiCallback callback) {
        Bundle answer = new Bundle(request);
        answer.putString("op", operation);
        callback.onSuccess(answer);
    }

    /** The public instance fields of a payload; nested objects become nested bundles, nulls are left out. */
    public static Bundle fields(Object payload) {
        Bundle bundle = new Bundle();
        for (Field field : payload.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object v;
            try {
                v = field.get(payload);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            String name = field.getName();
            if (v instanceof String) {
                bundle.putString(name, (String) v);
            } else if (v instanceof Integer) {
                bundle.putInt(name, (Integer) v);
            } else if (v instanceof Long) {
                bundle.putLong(name, (Long) v);
            } else if (v instanceof Boolean) {
                bundle.putBoolean(name, (Boolean) v);
            } else if (v != null) {
                bundle.putBundle(name, fields(v));
            }
        }
        return bundle;
    }

    public void refreshToken(String token, ApiCallback callback) {
        Bundle request = new Bundle();
        request.putString("idToken", token);
        call("refreshToken", request, callback);
    }

    public void submitToken(TokenPayload payload, ApiCallback callback) {
        call("submitToken", fields(payload), callback);
    }

    public void submitAccount(AccountPayload payload, ApiCallback callback) {
        call("submitAccount", fields(payload), callback);
    }

    public void lookupAccount(AccountPayload payload, ApiCallback callback) {
        call("lookupAccount", fields(payload), callback);
    }

    public void checkCode(AccountPayload payload, ApiCallback callback) {
        call("checkCode", fields(payload), callback);
    }

    public void applyCode(ActionCodePayload payload, ApiCallback callback) {
        call("applyCode", fields(payload), callback);
    }

    public void sendCodeRequest(CodeRequest codeRequest, ApiCallback callback) {
        call("sendCodeRequest", fields(codeRequest), callback);
    }

    public void startVerification(VerificationPayload payload, ApiCallback callback) {
        call("startVerification", fields(payload), callback);
    }

    public void startEnrollment(EnrollmentPayload payload, ApiCallback callback) {
        call("startEnrollment", fields(payload), callback);
    }

    public void startSecondFactor(SecondFactorPayload payload, ApiCallback callback) {
        call("startSecondFactor", fields(payload), callback);
    }

    public void completeSecondFactor(String tenantId, FinalizePayload payload, ApiCallback callback) {
        Bundle request = fields(payload);
        request.putString("tenantId", tenantId);
        call("completeSecondFactor", request, callback);
    }

    public void setVersion(String version, ApiCallback callback) {
        Bundle request = new Bundle();
        request.putString("version", version);
        call("setVersion", request, callback);
    }
}
