/*
 * Serves binder calls on the Custom Tabs service interface at the wire level. It checks the
 * interface token and answers `INTERFACE_TRANSACTION` with the descriptor. For codes 2 to 14 it
 * reads each call's arguments in order and replies with no exception and a fixed int: 1 for codes
 * 2, 3 and 10, -1 for code 8, and 0 otherwise. Other codes go to `Binder.onTransact`.
 */
package app.browser;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;

import android.os.IInterface;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

/**
 * Binder stub that reads the arguments of each call and answers it with a
 * fixed result.
 */
public final class SessionBinderStub extends Binder implements IInterface {

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(
		int code,
		Parcel data,
		Parcel reply,
		int flags
	) throws RemoteException {
		String descriptor = ICustomTabsService.DESCRIPTOR;

		// `enforceInterface` throws SecurityException when the caller wrote a different interface
		// token. System codes outside the call range skip the check.
		if (
			code >= IBinder.FIRST_CALL_TRANSACTION &&
			code <= IBinder.LAST_CALL_TRANSACTION
		) {
			data.enforceInterface(descriptor);
		}

		// Answers descriptor queries, so a client can confirm which interface it is talking to.
		if (code == IBinder.INTERFACE_TRANSACTION) {
			reply.writeString(descriptor);
			return true;
		}

		// Each case reads the arguments in the order the client's proxy wrote them, so the parcel
		// position stays consistent.
		switch (code) {
			case 2 -> {
				long sessionId = data.readLong();

				// The proxy calls `readException` before reading this int as the return value.
				// AIDL encodes a boolean as 1 or 0.
				reply.writeNoException();
				reply.writeInt(1);
			}
			case 3 -> {
				ICustomTabsCallback session = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());

				reply.writeNoException();
				reply.writeInt(1);
			}

			case 4 -> {
				ICustomTabsCallback callback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
				// `readTypedObject` reads a presence marker first and returns null when the object
				// was written as absent.
				Uri uri = data.readTypedObject(Uri.CREATOR);
				Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
				Bundle extras = data.readTypedObject(creator);
				// Reads a list of Bundles; a length of -1 gives null.
				ArrayList bundles = data.createTypedArrayList(creator);

				reply.writeNoException();
				reply.writeInt(0);
			}

			case 5 -> {
				String packageName = data.readString();
				Bundle options = data.readTypedObject(Bundle.CREATOR);

				reply.writeNoException();
				reply.writeInt(0);
			}

			case 6 -> {
				ICustomTabsCallback sessionBinder = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
				Bundle bundle = data.readTypedObject(Bundle.CREATOR);

				reply.writeNoException();
				reply.writeInt(0);
			}

			case 7 -> {
				ICustomTabsCallback sessionBinder = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
				Uri uri = data.readTypedObject(Uri.CREATOR);

				reply.writeNoException();
				reply.writeInt(0);
			}

			case 8 -> {
				ICustomTabsCallback customTabsSession = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
				String name = data.readString();
				Bundle extras = data.readTypedObject(Bundle.CREATOR);

				reply.writeNoException();
				// Code 8 is the only code answered with -1.
				reply.writeInt(-1);
			}

			case 9 -> {
				ICustomTabsCallback sessionToken = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
				int action = data.readInt();
				Uri url = data.readTypedObject(Uri.CREATOR);

				Bundle extras = data.readTypedObject(Bundle.CREATOR);
				reply.writeNoException();
				reply.writeInt(0);
			}

			case 10 -> {
				ICustomTabsCallback customTabSession = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
				Bundle bundle = data.readTypedObject(Bundle.CREATOR);
				
				reply.writeNoException();
				reply.writeInt(1);
			}

			case 11 -> {
				ICustomTabsCallback sessionToken = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
				Uri url = data.readTypedObject(Uri.CREATOR);
				Bundle extras = data.readTypedObject(Bundle.CREATOR);

				reply.writeNoException();
				reply.writeInt(0);
			}

			case 12 -> {
				ICustomTabsCallback sessionToken = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
				Uri uri = data.readTypedObject(Uri.CREATOR);
				int value = data.readInt();
				Bundle extras = data.readTypedObject(Bundle.CREATOR);

				reply.writeNoException();
				reply.writeInt(0);
			}

			case 13 -> {
				ICustomTabsCallback sessionToken = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
				Bundle extras = data.readTypedObject(Bundle.CREATOR);
				reply.writeNoException();
				reply.writeInt(0);
			}

			case 14 -> {
				ICustomTabsCallback sessionToken = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
				// A second binder is read and dropped, so the Bundle that follows is read from the
				// right position.
				data.readStrongBinder();

				Bundle extras = data.readTypedObject(Bundle.CREATOR);

				reply.writeNoException();
				reply.writeInt(0);
			}

			default -> {
				// Unknown codes are handled by the base class, which returns false for codes it
				// does not know.
				return super.onTransact(code, data, reply, flags);
			}
		}

		// True tells the binder driver that the reply parcel is valid.
		return true;
	}
}
