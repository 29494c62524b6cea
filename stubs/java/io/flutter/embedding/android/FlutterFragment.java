// Stand-in for the Flutter engine's FlutterFragment: the engine and its Dart pages cannot be had here, so it shows the route it was opened with as plain text.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FlutterFragment extends Fragment {
    protected static final String ARG_INITIAL_ROUTE = "initial_route";

    public static FlutterFragment createDefault() {
        return withNewEngine().build();
    }

    public static NewEngineFragmentBuilder withNewEngine() {
        return new NewEngineFragmentBuilder(FlutterFragment.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(getArguments() == null ? "/" : getArguments().getString(ARG_INITIAL_ROUTE, "/"));
        return view;
    }

    /** No Dart route to pop: the page closes. */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public static class NewEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private String initialRoute = "/";

        public NewEngineFragmentBuilder(@NonNull Class<? extends FlutterFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public NewEngineFragmentBuilder initialRoute(@NonNull String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            try {
                T fragment = (T) fragmentClass.newInstance();
                Bundle args = new Bundle();
                args.putString(ARG_INITIAL_ROUTE, initialRoute);
                fragment.setArguments(args);
                return fragment;
            } catch (Exception e) {
                throw new RuntimeException("Could not instantiate " + fragmentClass.getName(), e);
            }
        }
    }
}
