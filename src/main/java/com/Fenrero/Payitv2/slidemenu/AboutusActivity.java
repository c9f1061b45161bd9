/*
 * Shows the about screen. onCreate inflates the binding, sets the toolbar title from the aboutuss
 * string and makes the window full screen. It also loads the animated chat icon and passes it to
 * GlobalState.isChatBootEnabled. The back arrow finishes this activity, and onClicks attaches the
 * chat bot launcher to the toolbar's ogBot view.
 */
package com.Fenrero.Payitv2.slidemenu;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.AboutusBinding;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;

public class AboutusActivity extends AppCompatActivity {

    AboutusBinding binding;
    GlobalState gs;
    Context mContext;
    ImageView back_arrow;
    TextView toolbar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=AboutusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // back_arrow and toolbar_title are found by id in the inflated hierarchy, so
        // setContentView must run first or these lookups find nothing.
        back_arrow=findViewById(R.id.back_arrow);
        toolbar_title=findViewById(R.id.toolbar_title);
        toolbar_title.setText(getResources().getString(R.string.aboutuss));
        mContext=this;
        gs=GlobalState.GetGlobalState();
        gs.fullScreen(this);


        ImageView imageView = findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(imageView);
        gs.isChatBootEnabled(mContext,imageView);

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only pops this screen, so back returns to whatever started it, unlike the
                // rulesgovt screens, which start MainActivity.
                finish();
            }
        });
        onClicks();

    }



    /**
     * The listener goes on binding.toolbar.ogBot, while the GIF and isChatBootEnabled use the view
     * found by findViewById(R.id.ogBot), which is the first view with that id in the hierarchy.
     */
    void onClicks(){
        binding.toolbar.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Exceptions from opening the chat bot are printed and dropped, so the screen
                    // stays as it is.
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
