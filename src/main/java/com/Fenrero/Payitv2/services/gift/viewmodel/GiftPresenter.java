/*
 * Sends the gift flow's requests to the backend and routes each reply back to the view or to
 * GlobalState's error dialogs. Every request method shows a progress dialog, builds a fresh
 * Retrofit ProductApi on the main link with a GlobalState OkHttpClient, and enqueues the call. Its
 * callback cancels the dialog first, then branches on HTTP code and then on the body's status
 * code. The view, context and GlobalState fields are shared by all calls, and each method works on
 * its own, so no call order is needed. AiMsgCall uses a different client and drops every failure
 * without any message.
 */
package com.Fenrero.Payitv2.services.gift.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.AddQuickPayRequest;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetIntegrationPaymentDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.OtpServiceRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.AIMessages;
import com.Fenrero.Payitv2.model.response.CommonResponse;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.QuickResponse;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the gift contract's presenter. Each method takes a ready-built request object, and
 * its results reach the view only through GiftContract.View callbacks, so the view must still be
 * able to show dialogs when an asynchronous reply arrives.
 */
public class GiftPresenter implements GiftContract.presenter {

    /**
     * Process-wide GlobalState, fetched once in the constructor. It supplies the progress dialog,
     * HTTP clients, base URL, error dialogs, localized text lookup, the status codes that force
     * logout, and the printStackTrace flag.
     */
    GlobalState gs;
    /**
     * The context passed at construction, used for dialogs, string resources, the client and the
     * base URL on every call, so every callback depends on it.
     */
    Context mContext;
    /**
     * Receiver of every success, logout and error callback produced by the request methods.
     */
    GiftContract.View commonView;
    /**
     * Encrypted preferences opened with the name and keys held in GlobalState.
     */
    SecurePreferences securePreferences;
    /**
     * Language preference, read once in the constructor, so a later change to the stored value is
     * not seen by this instance.
     */
    String lang;

    /**
     * Stores the view and context, then opens the secure preferences and reads the language. No
     * network work happens here, so the presenter is cheap to create before any request is sent.
     */
    public GiftPresenter(GiftContract.View commonView, Context mContext) {
        this.commonView = commonView;
        this.mContext = mContext;
        gs = GlobalState.GetGlobalState();
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        lang = securePreferences.getString(Constant.Language);
    }

    /**
     * Fetches service details. It is the fullest form of the flow that every request method here
     * repeats. Status "0" hands the parsed response to setServiceData, and the logout codes,
     * "1060" and all other codes each get their own error path.
     */
    @Override
    public void serviceDetails(GetServiceDetailsRequest getServiceDetailsRequest) {
        // Shown before the request is built, and cancelled first in both onResponse and onFailure,
        // so no reply path leaves it on screen.
        Dialog dialog = gs.showDialog(mContext);
        // The client comes from GlobalState for each call, so any interceptors or timeouts it sets
        // apply here without this class knowing about them.
        OkHttpClient client = gs.getClient(mContext);

        // A new Retrofit instance is built per request, and the base URL is read from GlobalState
        // at call time, so a changed main link takes effect on the next call. The Gson converter
        // maps the JSON body onto the response class.
        ProductApi service = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ProductApi.class);

        // The call is only described here and runs when enqueued. On Android, Retrofit delivers
        // the callback on the main thread, which is why the callback may touch the dialog and the
        // view directly.
        Call<GetServiceDetailsResponse> call = service.getServiceDetails(getServiceDetailsRequest);
        call.enqueue(new Callback<GetServiceDetailsResponse>() {
            @Override
            public void onResponse(Call<GetServiceDetailsResponse> call, Response<GetServiceDetailsResponse> response) {
                // Cancelling before any branching means even the exception paths below leave no
                // dialog open.
                dialog.cancel();

                // Only HTTP 200 bodies are parsed. A 500 ends in the finishing error dialog, and
                // any other code, for example 401 or 404, falls through to the plain generic
                // dialog.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            GetServiceDetailsResponse p = response.body();
                            // Status codes are compared as strings. A missing status or status
                            // code throws a NullPointerException here, which the outer catch turns
                            // into the generic error message.
                            if (p.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                commonView.setServiceData(p);
                            } else if (p.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
                                    || p.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || p.getStatus().getStatuscode().equals(gs.ConsecutiveError))
                            {
                                // Reached when the status code equals one of GlobalState's
                                // sign-out, inactive or consecutive-error codes. The server
                                // description goes through gs.getString with the translations, so
                                // the logout dialog gets localized text when one is available.
                                String msg = p.getStatus().getStatusdescription();
                                commonView.setErrorDialogueLogout(gs.getString(mContext, msg, p.getStatus().getTranslations()));
                            }
                            else if (p.getStatus().getStatuscode().equals("1060")) {
                                // Only serviceDetails checks "1060", and it sends it to
                                // GlobalState's finishing error dialog rather than to the view. In
                                // the other methods the same code would land in the generic
                                // branch.
                                String msg = p.getStatus().getStatusdescription();
                                gs.ShowErrorDialogStringfinish(gs.getString(mContext, msg, p.getStatus().getTranslations()), mContext);
                            } else {
                                // Any code not matched above shows the server's localized
                                // description. If building that text throws, the inner catch shows
                                // the same generic message that the outer catch would.
                                try {
                                    String msg = p.getStatus().getStatusdescription();
                                    commonView.setErrorDialogue( gs.getString(mContext, msg, p.getStatus().getTranslations()));
                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception e) {
                            // The outer catch covers a broken body shape, such as a missing
                            // status. Stack traces are printed only when the GlobalState flag
                            // allows it, and the user always sees the generic message.
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        // A 200 reply whose body is null, for example an empty body, is treated as
                        // a failure and shown through the view.
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // HTTP 500 uses GlobalState's finishing dialog with the serverError text. The
                    // branch below uses the non-finishing variant for every other non-200 code.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<GetServiceDetailsResponse> call, Throwable t) {
                // Retrofit calls onFailure for network errors and for bodies the converter cannot
                // parse. The empty-string prefix makes a null message log as "null", and the log
                // is written only under the printStackTrace flag.
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("dev_user", "" + t.getMessage());
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }

	/**
	 * Fetches account details through getAccountDetails2. Status "0" goes to
	 * setAccountDetailsResponse, and status "900" passes the whole response to setPopUp before the
	 * logout codes are checked. All other handling matches serviceDetails, minus the "1060" case.
	 */
	@Override
	public void accountDetails(GetAccountDetailsRequest getAccountDetailsRequest) {
		Dialog dialog = gs.showDialog(mContext);
		OkHttpClient client = gs.getClient(mContext);

		ProductApi service = new Retrofit.Builder()
				.baseUrl(gs.getMainLink(mContext))
				.client(client)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(ProductApi.class);

		// Same endpoint and request type as accountDetailsNext, so which method the caller picks
		// only decides which view callback gets a success.
		Call<GetAccountDetailsResponse> call = service.getAccountDetails2(getAccountDetailsRequest);
		call.enqueue(new Callback<GetAccountDetailsResponse>() {
			@Override
			public void onResponse(Call<GetAccountDetailsResponse> call, Response<GetAccountDetailsResponse> response) {
				dialog.cancel();

				if (response.code() == 200) {
					if (response.body() != null) {
						try {
							GetAccountDetailsResponse p = response.body();
							if (p.getStatus().getStatuscode().equalsIgnoreCase("0")) {
								commonView.setAccountDetailsResponse(p);
							} else if (p.getStatus().getStatuscode().equalsIgnoreCase("900")) {
								// The view receives the full response for "900", so it can read
								// any fields it needs for the popup, not just the message.
								commonView.setPopUp(p);
							}
							else if (p.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
									|| p.getStatus().getStatuscode().equals(gs.INACTIVECODE)
									|| p.getStatus().getStatuscode().equals(gs.ConsecutiveError))
							{
								String msg = p.getStatus().getStatusdescription();
								commonView.setErrorDialogueLogout(gs.getString(mContext, msg, p.getStatus().getTranslations()));
							}else {
								try {
									String msg = p.getStatus().getStatusdescription();
									commonView.setErrorDialogue( gs.getString(mContext, msg, p.getStatus().getTranslations()));
								} catch (Exception e) {
									if (gs.printStackTrace)
										e.printStackTrace();
									commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
								}
							}
						} catch (Exception e) {
							if (gs.printStackTrace)
								e.printStackTrace();
							commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
						}
					} else {
						commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
					}
				} else if (response.code() == 500) {
					gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
				} else {
					gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
				}
			}

			@Override
			public void onFailure(Call<GetAccountDetailsResponse> call, Throwable t) {
				dialog.cancel();
				if (gs.printStackTrace)
					Log.d("dev_user", "" + t.getMessage());
				gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
			}
		});
	}

	/**
	 * Second entry point to the same account-details endpoint. It differs from accountDetails only
	 * in sending success to mobileVerifySuccessNext, while "900", logout and error handling are
	 * identical.
	 */
	@Override
	public void accountDetailsNext(GetAccountDetailsRequest getAccountDetailsRequest) {
		Dialog dialog = gs.showDialog(mContext);
		OkHttpClient client = gs.getClient(mContext);

		ProductApi service = new Retrofit.Builder()
				.baseUrl(gs.getMainLink(mContext))
				.client(client)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(ProductApi.class);

		Call<GetAccountDetailsResponse> call = service.getAccountDetails2(getAccountDetailsRequest);
		call.enqueue(new Callback<GetAccountDetailsResponse>() {
			@Override
			public void onResponse(Call<GetAccountDetailsResponse> call, Response<GetAccountDetailsResponse> response) {
				dialog.cancel();

				if (response.code() == 200) {
					if (response.body() != null) {
						try {
							GetAccountDetailsResponse p = response.body();
							if (p.getStatus().getStatuscode().equalsIgnoreCase("0")) {
								// This is the only line that differs in behaviour from
								// accountDetails, so changes to one method's error routing should
								// usually be mirrored in the other.
								commonView.mobileVerifySuccessNext(p);
							} else if (p.getStatus().getStatuscode().equalsIgnoreCase("900")) {
								commonView.setPopUp(p);
							}
							else if (p.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
									|| p.getStatus().getStatuscode().equals(gs.INACTIVECODE)
									|| p.getStatus().getStatuscode().equals(gs.ConsecutiveError))
							{
								String msg = p.getStatus().getStatusdescription();
								commonView.setErrorDialogueLogout(gs.getString(mContext, msg, p.getStatus().getTranslations()));
							}else {
								try {
									String msg = p.getStatus().getStatusdescription();
									commonView.setErrorDialogue( gs.getString(mContext, msg, p.getStatus().getTranslations()));
								} catch (Exception e) {
									if (gs.printStackTrace)
										e.printStackTrace();
									commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
								}
							}
						} catch (Exception e) {
							if (gs.printStackTrace)
								e.printStackTrace();
							commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
						}
					} else {
						commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
					}
				} else if (response.code() == 500) {
					gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
				} else {
					gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
				}
			}

			@Override
			public void onFailure(Call<GetAccountDetailsResponse> call, Throwable t) {
				dialog.cancel();
				if (gs.printStackTrace)
					Log.d("dev_user", "" + t.getMessage());
				gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
			}
		});
	}

    /**
     * Verifies service details and expects a TrackIdResponse. On status "0" the whole response
     * goes to trackIdSuccess, so the view can read the returned track identifier. There is no
     * "900" or "1060" special case, so those codes show as ordinary errors.
     */
    @Override
    public void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest) {
        Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);

        ProductApi service = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ProductApi.class);

        Call<TrackIdResponse> call = service.verifyServiceDetails(verifyServiceDetailsRequest);
        call.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                dialog.cancel();

                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            TrackIdResponse p = response.body();
                            if (p.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // The status check above runs before this, so the view only sees a
                                // response whose status code is "0".
                                commonView.trackIdSuccess(p);
                            } else if (p.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
                                    || p.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || p.getStatus().getStatuscode().equals(gs.ConsecutiveError))
                            {
                                String msg = p.getStatus().getStatusdescription();
                                commonView.setErrorDialogueLogout(gs.getString(mContext, msg, p.getStatus().getTranslations()));
                            }else {
                                try {
                                    String msg = p.getStatus().getStatusdescription();
                                    commonView.setErrorDialogue( gs.getString(mContext, msg, p.getStatus().getTranslations()));
                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("dev_user", "" + t.getMessage());
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }

	/**
	 * Sends an OTP request to verifyUser. Success carries no data: the view only learns through
	 * verifyDone that status "0" came back, and every other outcome uses the shared error routing.
	 */
	@Override
	public void verifyUser(OtpServiceRequest otpServiceRequest) {
		Dialog dialog = gs.showDialog(mContext);
		OkHttpClient client = gs.getClient(mContext);

		ProductApi service = new Retrofit.Builder()
				.baseUrl(gs.getMainLink(mContext))
				.client(client)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(ProductApi.class);

		Call<CommonResponse> call = service.verifyUser(otpServiceRequest);
		call.enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				dialog.cancel();

				if (response.code() == 200) {
					if (response.body() != null) {
						try {
							CommonResponse p = response.body();
							if (p.getStatus().getStatuscode().equalsIgnoreCase("0")) {
								// Nothing from the response body is forwarded on success, so any
								// field the server returns here is dropped.
								commonView.verifyDone();
							} else if (p.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
									|| p.getStatus().getStatuscode().equals(gs.INACTIVECODE)
									|| p.getStatus().getStatuscode().equals(gs.ConsecutiveError))
							{
								String msg = p.getStatus().getStatusdescription();
								commonView.setErrorDialogueLogout(gs.getString(mContext, msg, p.getStatus().getTranslations()));
							}else {
								try {
									String msg = p.getStatus().getStatusdescription();
									commonView.setErrorDialogue( gs.getString(mContext, msg, p.getStatus().getTranslations()));
								} catch (Exception e) {
									if (gs.printStackTrace)
										e.printStackTrace();
									commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
								}
							}
						} catch (Exception e) {
							if (gs.printStackTrace)
								e.printStackTrace();
							commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
						}
					} else {
						commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
					}
				} else if (response.code() == 500) {
					gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
				} else {
					gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {
				dialog.cancel();
				if (gs.printStackTrace)
					Log.d("dev_user", "" + t.getMessage());
				gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
			}
		});
	}



	/**
	 * Adds a quick-pay service through addQuickPayUserServiecsMain. Success calls quickSuccess
	 * with no arguments, the same callback the update method uses, so the view cannot tell from
	 * the callback which of the two finished.
	 */
	@Override
	public void addQuickPayUserServiecs(AddQuickPayRequest addQuickPayRequest) {
		Dialog dialog = gs.showDialog(mContext);
		OkHttpClient client = gs.getClient(mContext);

		ProductApi service = new Retrofit.Builder()
				.baseUrl(gs.getMainLink(mContext))
				.client(client)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(ProductApi.class);

		// Add and update take the same AddQuickPayRequest type and differ only in the ProductApi
		// method called.
		Call<QuickResponse> call = service.addQuickPayUserServiecsMain(addQuickPayRequest);
		call.enqueue(new Callback<QuickResponse>() {
			@Override
			public void onResponse(Call<QuickResponse> call, Response<QuickResponse> response) {
				dialog.cancel();

				if (response.code() == 200) {
					if (response.body() != null) {
						try {
							QuickResponse p = response.body();
							if (p.getStatus().getStatuscode().equalsIgnoreCase("0")) {
								commonView.quickSuccess();
							} else if (p.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
									|| p.getStatus().getStatuscode().equals(gs.INACTIVECODE)
									|| p.getStatus().getStatuscode().equals(gs.ConsecutiveError))
							{
								String msg = p.getStatus().getStatusdescription();
								commonView.setErrorDialogueLogout(gs.getString(mContext, msg, p.getStatus().getTranslations()));
							}else {
								try {
									String msg = p.getStatus().getStatusdescription();
									commonView.setErrorDialogue( gs.getString(mContext, msg, p.getStatus().getTranslations()));
								} catch (Exception e) {
									if (gs.printStackTrace)
										e.printStackTrace();
									commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
								}
							}
						} catch (Exception e) {
							if (gs.printStackTrace)
								e.printStackTrace();
							commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
						}
					} else {
						commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
					}
				} else if (response.code() == 500) {
					gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
				} else {
					gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
				}
			}

			@Override
			public void onFailure(Call<QuickResponse> call, Throwable t) {
				dialog.cancel();
				if (gs.printStackTrace)
					Log.d("dev_user", "" + t.getMessage());
				gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
			}
		});
	}

	/**
	 * Updates a quick-pay service. It mirrors addQuickPayUserServiecs line for line apart from the
	 * endpoint, including the logout codes and the generic fallbacks.
	 */
	@Override
	public void updateQuickPayUserServiecs(AddQuickPayRequest addQuickPayRequest) {
		Dialog dialog = gs.showDialog(mContext);
		OkHttpClient client = gs.getClient(mContext);

		ProductApi service = new Retrofit.Builder()
				.baseUrl(gs.getMainLink(mContext))
				.client(client)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(ProductApi.class);

		Call<QuickResponse> call = service.updateQuickPayUserServiecsMain(addQuickPayRequest);
		call.enqueue(new Callback<QuickResponse>() {
			@Override
			public void onResponse(Call<QuickResponse> call, Response<QuickResponse> response) {
				// Unlike the other callbacks there is no blank line before the code check, but the
				// order is the same: the dialog is cancelled before any branch.
				dialog.cancel();
				if (response.code() == 200) {
					if (response.body() != null) {
						try {
							QuickResponse p = response.body();
							if (p.getStatus().getStatuscode().equalsIgnoreCase("0")) {
								commonView.quickSuccess();
							} else if (p.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
									|| p.getStatus().getStatuscode().equals(gs.INACTIVECODE)
									|| p.getStatus().getStatuscode().equals(gs.ConsecutiveError))
							{
								String msg = p.getStatus().getStatusdescription();
								commonView.setErrorDialogueLogout(gs.getString(mContext, msg, p.getStatus().getTranslations()));
							}else {
								try {
									String msg = p.getStatus().getStatusdescription();
									commonView.setErrorDialogue( gs.getString(mContext, msg, p.getStatus().getTranslations()));
								} catch (Exception e) {
									if (gs.printStackTrace)
										e.printStackTrace();
									commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
								}
							}
						} catch (Exception e) {
							if (gs.printStackTrace)
								e.printStackTrace();
							commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
						}
					} else {
						commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
					}
				} else if (response.code() == 500) {
					gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
				} else {
					gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
				}
			}

			@Override
			public void onFailure(Call<QuickResponse> call, Throwable t) {
				dialog.cancel();
				if (gs.printStackTrace)
					Log.d("dev_user", "" + t.getMessage());
				gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
			}
		});
	}

	/**
	 * Requests integration payment details and, on status "0", hands the parsed response to the
	 * view's integrationPaymentDetails callback. It has no extra status cases.
	 */
	@Override
	public void integrationPaymentDetails(GetIntegrationPaymentDetailsRequest request) {
		Dialog dialog = gs.showDialog(mContext);
		// Uses the same GlobalState client as the other request methods. Only AiMsgCall uses a
		// different one.
		OkHttpClient client =  gs.getClient(mContext);

		ProductApi service = new Retrofit.Builder()
				.baseUrl(gs.getMainLink(mContext))
				.client(client)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(ProductApi.class);

		Call<IntegrationPaymentDetailsResponse> call = service.getIntegrationPaymentDetails(request);
		call.enqueue(new Callback<IntegrationPaymentDetailsResponse>() {
			@Override
			public void onResponse(Call<IntegrationPaymentDetailsResponse> call, Response<IntegrationPaymentDetailsResponse> response) {
				dialog.cancel();

				if (response.code() == 200) {
					if (response.body() != null) {
						try {
							IntegrationPaymentDetailsResponse p = response.body();
							if (p.getStatus().getStatuscode().equalsIgnoreCase("0")) {
								// The view callback shares this method's name, but it is a
								// separate GiftContract.View method that receives the data.
								commonView.integrationPaymentDetails(p);
							} else if (p.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
									|| p.getStatus().getStatuscode().equals(gs.INACTIVECODE)
									|| p.getStatus().getStatuscode().equals(gs.ConsecutiveError))
							{
								String msg = p.getStatus().getStatusdescription();
								commonView.setErrorDialogueLogout(gs.getString(mContext, msg, p.getStatus().getTranslations()));
							} else {
								try {
									String msg = p.getStatus().getStatusdescription();
									commonView.setErrorDialogue( gs.getString(mContext, msg, p.getStatus().getTranslations()));
								} catch (Exception e) {
									if (gs.printStackTrace)
										e.printStackTrace();
									commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
								}
							}
						} catch (Exception e) {
							if (gs.printStackTrace)
								e.printStackTrace();
							commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
						}
					} else {
						commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
					}
				} else if (response.code() == 500) {
					gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
				} else {
					gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
				}
			}

			@Override
			public void onFailure(Call<IntegrationPaymentDetailsResponse> call, Throwable t) {
				dialog.cancel();
				if (gs.printStackTrace)
					Log.d("dev_user", "" + t.getMessage());
				gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
			}
		});
	}

	/**
	 * Fetches messages for a visitor id. Unlike every other method here, it uses GlobalState's
	 * recommended-service client while keeping the same base URL. It reports only success to the
	 * view, and any error, empty result or failure just dismisses the dialog.
	 */
	@Override
	public void AiMsgCall(String visitorId) {
		Dialog dialog = gs.showDialog(mContext);
		// Swapping this client changes how the request is sent, but the base URL still comes from
		// getMainLink like every other call.
		OkHttpClient client = gs.getClientRecommendedService(mContext);

		ProductApi service = new Retrofit.Builder()
				.baseUrl(gs.getMainLink(mContext))
				.client(client)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(ProductApi.class);

		// The request is a bare visitor id string rather than a request object, and ProductApi
		// decides how it is placed in the request.
		Call<AIMessages> call = service.getAiMsg(visitorId);
		call.enqueue(new Callback<AIMessages>() {
			@Override
			public void onResponse(Call<AIMessages> call, Response<AIMessages> response) {
				// The dialog is still cancelled first, so the silent paths below never leave it
				// showing.
				dialog.cancel();
				// Non-200 codes, including 500, get no dialog at all, in contrast to the other
				// methods.
				if (response.code() == 200) {
					if (response.body() != null) {
						try {
							AIMessages p = response.body();
							if (p != null) {
								// A null or empty message list, for example size 0, produces no
								// callback, so the view only hears about replies that contain at
								// least one message.
								if (p.getMessage() != null && p.getMessage().size() > 0) {
									commonView.aiMsgSuccess(p);
								}
							}
						} catch (Exception e) {
							// messages are optional; failures are ignored silently
						}
					}
				}
			}

			@Override
			public void onFailure(Call<AIMessages> call, Throwable t) {
				// No log and no dialog: a network failure here just leaves the view as it was
				// before the call.
				dialog.cancel();
			}
		});
	}
}
